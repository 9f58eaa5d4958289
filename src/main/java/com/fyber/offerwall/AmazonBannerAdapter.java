/*
 * Loads an Amazon banner from an already-won bid and reports the outcome through the fetch future
 * inherited from the base adapter. loadBanner either fails fast or schedules view creation on the
 * UI-thread executor, and on both paths returns that same future to the caller. Clicks are
 * forwarded to the ad display's click stream as a true event.
 */
package com.fyber.offerwall;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.device.ads.DTBAdView;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.concurrent.ExecutorService;

import kotlin.Unit;

public final class AmazonBannerAdapter extends BaseBannerAdapter implements AdLoadCallback<Unit, Unit>, AdClickable {
    @NonNull
    public final String bidInfo;
    public final int width;
    public final int height;
    @NonNull
    public final ExecutorService uiThreadExecutor;
    @NonNull
    public final Context context;
    @NonNull
    public final ApsApiWrapper apsApiWrapper;
    @NonNull
    public final ScreenUtils screenUtils;
    @NonNull
    public final AdDisplay adDisplay;
    @Nullable
    public DTBAdView bannerView;

    public AmazonBannerAdapter(double price,
                        @NonNull String bidInfo,
                        int width,
                        int height,
                        @NonNull SettableFuture<DisplayableFetchResult> fetchFuture,
                        @NonNull ExecutorService uiThreadExecutorService,
                        @NonNull Context context,
                        @NonNull ApsApiWrapper apsApiWrapper,
                        @NonNull ScreenUtils screenUtils,
                        @NonNull AdDisplay adDisplay) {
        super(price, fetchFuture);

        this.bidInfo = bidInfo;
        this.width = width;
        this.height = height;
        this.uiThreadExecutor = uiThreadExecutorService;
        this.context = context;
        this.apsApiWrapper = apsApiWrapper;
        this.screenUtils = screenUtils;
        this.adDisplay = adDisplay;
    }

    public final SettableFuture<DisplayableFetchResult> loadBanner(FetchOptions fetchOptions) {
        // Programmatic loads are rejected at once with NO_FILL, so the caller gets an already
        // completed future without touching the UI thread.
        if (fetchOptions.isPmnLoad()) {
            String logMessage = "AmazonBannerAdapter - Amazon does not have programmatic banners.";
            fetchFuture.set(new DisplayableFetchResult(
                    new FetchFailure(RequestFailure.NO_FILL, logMessage)
            ));
        } else {
            Logger.debug("AmazonBannerAdapter - load() called");
            // View creation and fetching run on the UI executor. This method sets no result on
            // this path, so the returned future stays pending until something else completes it.
            uiThreadExecutor.execute(() -> {
                AmazonAdListener listener = new AmazonAdListener(this);
                DTBAdView dtbAdView = new DTBAdView(context, listener);
                dtbAdView.fetchAd(bidInfo);
                // bannerView is assigned only after fetchAd returns and only on the UI thread, so
                // it is still null right after loadBanner returns and until this task has run.
                bannerView = dtbAdView;
            });
        }

        return fetchFuture;
    }

    @Override
    public final void onClick() {
        Logger.debug("AmazonBannerAdapter - onClick() triggered");
        adDisplay.clickEventStream.sendEvent(true);
    }
}
