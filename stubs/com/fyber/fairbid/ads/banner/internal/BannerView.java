// Stand-in for the FairBid SDK's banner view (an ad service, not rebuilt): requests its placement's ad through the
// display manager, shows the network's banner view inside itself and puts itself where its container says; a banner
// that fails to load is done, and the auto-retry action puts a new one in its place; a manual refresh requests again.
package com.fyber.fairbid.ads.banner.internal;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.common.banner.BannerWrapper;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ContextReference;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.offerwall.AnalyticsReporter;
import com.fyber.offerwall.BannerAutoRetryAction;
import com.fyber.offerwall.BannerCallback;
import com.fyber.offerwall.BannerController;
import com.fyber.offerwall.BannerErrorHandler;
import com.fyber.offerwall.DisplayManager;
import com.fyber.offerwall.ExecutorProvider;
import com.fyber.offerwall.ManualRetryManager;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;

public class BannerView extends FrameLayout {
    public final int placementId;
    public final MediationRequest mediationRequest;
    public final BannerController bannerController;
    public final ScheduledThreadPoolExecutor executorService;
    public final ExecutorProvider uiExecutor;
    public final DisplayManager displayManager;
    public final AnalyticsReporter analyticsReporter;
    public final ContextReference activityProvider;
    public final AtomicBoolean waitingDestroy = new AtomicBoolean(false);
    public final SettableFuture<Boolean> loadedFuture = SettableFuture.create();
    public final Object retryManager;
    public InternalBannerOptions internalBannerOptions;
    private BannerCallback callback;
    private BannerWrapper shown;

    public BannerView(Activity activity, int placementId, MediationRequest mediationRequest, BannerController bannerController,
                      ScheduledThreadPoolExecutor executorService, ExecutorProvider uiExecutor, DisplayManager displayManager,
                      AnalyticsReporter analyticsReporter, ContextReference activityProvider) {
        super(activity);
        this.placementId = placementId;
        this.mediationRequest = mediationRequest;
        this.bannerController = bannerController;
        this.executorService = executorService;
        this.uiExecutor = uiExecutor;
        this.displayManager = displayManager;
        this.analyticsReporter = analyticsReporter;
        this.activityProvider = activityProvider;
        this.internalBannerOptions = mediationRequest.getInternalBannerOptions();
        this.retryManager = internalBannerOptions.getRefreshMode() == BannerOptions.RefreshMode.MANUAL
                ? new ManualRetryManager(this::refresh) : null;
        setVisibility(GONE);
    }

    public void load(Activity activity, BannerCallback bannerCallback) {
        this.callback = bannerCallback;
        request(mediationRequest);
    }

    private void request(MediationRequest request) {
        displayManager.requestAd(request, (result, showContext, display) -> {
            uiExecutor.execute(() -> onDisplayResult(result));
            return Unit.INSTANCE;
        }, new BannerErrorHandler(this), new BannerAutoRetryAction(this));
    }

    private void refresh() {
        MediationRequest refresh = new MediationRequest(mediationRequest);
        refresh.setRefresh();
        request(refresh);
    }

    private void onDisplayResult(DisplayResult result) {
        BannerWrapper wrapper = result.getBannerWrapper();
        if (!result.isSuccess() && !loadedFuture.isDone()) {
            // a banner that never loaded is done: its retry puts a new one in its place
            waitingDestroy.set(true);
        }
        if (waitingDestroy.get() || !result.isSuccess() || wrapper == null) {
            return;
        }
        if (shown != null) {
            shown.destroyBanner(true);
        }
        removeAllViews();
        shown = wrapper;
        View view = wrapper.getRealBannerView();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view);
        wrapper.onBannerAttachedToView();
        setVisibility(VISIBLE);
        callback.onBannerShown(this);
        loadedFuture.set(true);
    }

    public void onBannerError(BannerError error) {
        Logger.warn("BannerView - " + placementId + " failed: " + error.getErrorMessage());
    }

    public void hide() {
        setVisibility(GONE);
    }

    public boolean swapContainer(InternalBannerOptions options, BannerCallback bannerCallback) {
        internalBannerOptions = options;
        callback = bannerCallback;
        bannerCallback.onBannerShown(this);
        return true;
    }

    public void onViewsSwapped() {
        setVisibility(VISIBLE);
    }

    public boolean prepareForDestroy() {
        return waitingDestroy.compareAndSet(false, true);
    }

    public void destroy() {
        mediationRequest.setCancelled(true);
        uiExecutor.execute(() -> {
            if (shown != null) {
                shown.destroyBanner(true);
                shown = null;
            }
            removeAllViews();
            if (callback != null) {
                callback.onBannerDismissed(this, (Activity) getContext());
            }
        });
    }
}
