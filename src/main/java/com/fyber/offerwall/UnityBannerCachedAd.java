/*
 * Loads and shows a Unity Ads banner for one placement. load needs a foreground activity. Without
 * one, it fails the fetch future at once with an INTERNAL failure. Otherwise it builds a
 * BannerView on the UI-thread executor, attaches a BannerLoadListener that holds the future and
 * this ad, starts loading and keeps the view. isAvailable only reports whether a view has been
 * kept. show sends either a banner display result or NOT_READY to the shared adDisplay and returns
 * it in both cases.
 */
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class UnityBannerCachedAd implements com.fyber.fairbid.mediation.abstr.CachedAd {
    public final ActivityProvider activityProvider;
    /**
     * Assigned right after load() is started on the view, so it becomes non-null once loading
     * begins, not when loading succeeds.
     */
    public BannerView bannerView;
    public final AdDisplay adDisplay;
    public final String placementId;
    public final ScreenUtils screenUtils;
    public final ExecutorService uiThreadExecutor;

    public UnityBannerCachedAd(String str, ScreenUtils screenUtils2, ActivityProvider activityProvider2, ExecutorService executorService, AdDisplay adDisplay2) {
        Intrinsics.checkNotNullParameter(str, "placementId");
        Intrinsics.checkNotNullParameter(screenUtils2, "screenUtils");
        Intrinsics.checkNotNullParameter(activityProvider2, "activityProvider");
        Intrinsics.checkNotNullParameter(executorService, "uiThreadExecutorService");
        Intrinsics.checkNotNullParameter(adDisplay2, "adDisplay");
        this.placementId = str;
        this.screenUtils = screenUtils2;
        this.activityProvider = activityProvider2;
        this.uiThreadExecutor = executorService;
        this.adDisplay = adDisplay2;
    }

    /**
     * Body of the task that load submits; the future is handed to the listener and is not
     * completed here.
     */
    public static final void createBannerView(UnityBannerCachedAd unityBannerCachedAd, Activity activity, SettableFuture settableFuture) {
        Intrinsics.checkNotNullParameter(unityBannerCachedAd, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(settableFuture, "$fetchResult");
        // Tablet screens get a 728x90 banner, all others 320x50.
        BannerView bannerView2 = new BannerView(activity, unityBannerCachedAd.placementId, unityBannerCachedAd.screenUtils.isTablet() ? new UnityBannerSize(728, 90) : new UnityBannerSize(320, 50));
        bannerView2.setListener(new BannerLoadListener(settableFuture, unityBannerCachedAd));
        bannerView2.load();
        unityBannerCachedAd.bannerView = bannerView2;
    }

    public final void load(SettableFuture<DisplayableFetchResult> settableFuture) {
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResult");
        Logger.debug("UnityAdsBannerCachedAd - load() called");
        // Read on the caller's thread; the banner is built with this activity even if another
        // comes to the front before the UI task runs.
        Activity foregroundActivity = this.activityProvider.getForegroundActivity();
        if (foregroundActivity != null) {
            this.uiThreadExecutor.execute(() -> createBannerView(this, foregroundActivity, settableFuture));
        } else {
            // No UI task is scheduled on this path, so bannerView keeps whatever value it had.
            settableFuture.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.INTERNAL, "No activity")));
        }
    }

    @Override
    public final boolean isAvailable() {
        // True once a BannerView has been created, even if its load then failed.
        return this.bannerView != null;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("UnityAdsBannerCachedAd - show() called");
        AdDisplay adDisplay2 = this.adDisplay;
        BannerView bannerView2 = this.bannerView;
        Unit unit;
        if (bannerView2 != null) {
            // The view is wrapped with screenUtils in a BannerDisplay and sent as a successful
            // display result.
            adDisplay2.displayEventStream.sendEvent(new DisplayResult(new BannerDisplay(bannerView2, this.screenUtils)));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit is null only when no view existed, so each call sends exactly one display event.
        if (unit == null) {
            adDisplay2.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return adDisplay2;
    }
}
