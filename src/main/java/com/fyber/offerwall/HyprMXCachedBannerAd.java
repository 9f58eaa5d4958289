/*
 * Wraps one HyprMX banner placement as a cached ad. load posts view creation to the UI executor,
 * where createAndLoadBanner picks the banner size, attaches a HyprMXBannerAdListener and starts
 * loading. show drops the placement from AdsCache.cachedAds and posts sendDisplayResult to the
 * same executor, which emits the banner view or NOT_READY on the AdDisplay's display stream. The
 * shared state between these steps is bannerView, written during creation and read during display.
 */
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.hyprmx.android.sdk.banner.HyprMXBannerSize;
import com.hyprmx.android.sdk.banner.HyprMXBannerView;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.concurrent.ExecutorService;

public final class HyprMXCachedBannerAd extends CachedAdBase3<Placement> {
    public final HyprMXWrapper hyprMXWrapper;
    public final Activity activity;
    public final SettableFuture<DisplayableFetchResult> fetchFuture;
    public final String placementName;
    public final ExecutorService uiThreadExecutorService;
    public final AdsCache adsCache;
    public final ScreenUtils screenUtils;
    public final AdDisplay adDisplay;
    public final BannerViewFactory bannerViewFactory;

    /**
     * Stays null until createAndLoadBanner has run on the UI executor.
     */
    public BannerViewWrapper bannerView;


    public HyprMXCachedBannerAd(HyprMXWrapper hyprMXWrapper,
                                Activity activity,
                                SettableFuture<DisplayableFetchResult> fetchFuture,
                                String placementName,
                                ExecutorService uiThreadExecutorService,
                                AdsCache adsCache,
                                ScreenUtils screenUtils,
                                BannerViewFactory hyprMXBannerViewFactory,
                                AdDisplay adDisplay) {
        this.hyprMXWrapper = hyprMXWrapper;
        this.activity = activity;
        this.fetchFuture = fetchFuture;
        this.placementName = placementName;
        this.uiThreadExecutorService = uiThreadExecutorService;
        this.adsCache = adsCache;
        this.screenUtils = screenUtils;
        this.bannerViewFactory = hyprMXBannerViewFactory;
        this.adDisplay = adDisplay;
    }

    public final void load() {
        Logger.debug("HyprMXCachedBannerAd - load() triggered");
        // Creation is posted to the executor rather than done on the calling thread.
        uiThreadExecutorService.execute(() -> createAndLoadBanner(this));
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("HyprMXCachedBannerAd - show() triggered");
        // Removes this placement's entry from the shared AdsCache.cachedAds map by name before the
        // display task is queued.
        AdsCache.cachedAds.remove(placementName);
        uiThreadExecutorService.execute(() -> sendDisplayResult(this, adDisplay));
        return adDisplay;
    }

    public static void createAndLoadBanner(HyprMXCachedBannerAd hyprMXCachedBannerAd) {
        Placement hyprmxPlacement = hyprMXCachedBannerAd.hyprMXWrapper.hyprMX.getPlacement(hyprMXCachedBannerAd.placementName);

        boolean isTablet = hyprMXCachedBannerAd.screenUtils.isTablet();
        HyprMXBannerSize.HyprMXAdSizeCustom hyprMXBannerSize;
        // Tablets get a 728x90 custom size and all other devices get 320x50.
        if (isTablet) {
            hyprMXBannerSize = new HyprMXBannerSize.HyprMXAdSizeCustom(728, 90);
        } else {
            hyprMXBannerSize = new HyprMXBannerSize.HyprMXAdSizeCustom(320, 50);
        }

        HyprMXBannerView hyprMXBannerView = new HyprMXBannerView(
                hyprMXCachedBannerAd.activity,
                null,
                hyprMXCachedBannerAd.placementName,
                hyprMXBannerSize);
        // The listener gets this ad and the Placement looked up by name from the HyprMX instance.
        hyprMXBannerView.setListener(new HyprMXBannerAdListener(hyprMXCachedBannerAd, hyprmxPlacement));
        // bannerView is set before loadAd is called, so it becomes non-null once the view is
        // built, whatever the load outcome.
        hyprMXCachedBannerAd.bannerView = new BannerViewWrapper(hyprMXBannerView);
        hyprMXBannerView.loadAd();
    }

    public static void sendDisplayResult(HyprMXCachedBannerAd hyprMXCachedBannerAd, AdDisplay adDisplay) {
        BannerViewWrapper bannerViewWrapper = hyprMXCachedBannerAd.bannerView;
        // A null bannerView means the creation task has not run yet, so NOT_READY is sent instead
        // of a result.
        if (bannerViewWrapper != null) {
            DisplayResult displayResult = new DisplayResult(bannerViewWrapper);
            adDisplay.displayEventStream.sendEvent(displayResult);
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
    }
}
