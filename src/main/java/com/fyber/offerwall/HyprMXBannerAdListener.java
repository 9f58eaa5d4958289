/*
 * Forwards HyprMX banner callbacks to a cached banner ad. A successful load completes the ad's
 * fetch future with the ad itself, a failed load drops the placement from HyprMXPlacementRegistry
 * and completes the future with a mapped failure, and clicks go to the ad's click stream. Close
 * and open only log, and leaving the application does nothing.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.hyprmx.android.sdk.banner.HyprMXBannerListener;
import com.hyprmx.android.sdk.banner.HyprMXBannerView;
import com.hyprmx.android.sdk.core.HyprMXErrors;
import com.hyprmx.android.sdk.placement.Placement;

import java.util.LinkedHashMap;

public final class HyprMXBannerAdListener implements HyprMXBannerListener {

    public final HyprMXCachedBannerAd cachedAd;
    /**
     * Used only to find the registry entry to remove when loading fails.
     */
    public final Placement placement;

    public HyprMXBannerAdListener(HyprMXCachedBannerAd hyprMXCachedBannerAd, Placement placement) {
        this.cachedAd = hyprMXCachedBannerAd;
        this.placement = placement;
    }

    @Override
    public final void onAdClosed(HyprMXBannerView hyprMXBannerView) {
        Logger.debug("HyprMXCachedBannerAd - onClose() triggered");
    }

    @Override
    public final void onAdLeftApplication(HyprMXBannerView hyprMXBannerView) {
    }

    @Override
    public final void onAdLoaded(HyprMXBannerView hyprMXBannerView) {
        HyprMXCachedBannerAd cachedAd = this.cachedAd;
        Logger.debug("HyprMXCachedBannerAd - onLoad() triggered");
        cachedAd.fetchFuture.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public final void onAdOpened(HyprMXBannerView hyprMXBannerView) {
        Logger.debug("HyprMXCachedBannerAd - onImpression() triggered");
    }

    @Override
    public final void onAdFailedToLoad(HyprMXBannerView hyprMXBannerView, HyprMXErrors hyprMXErrors) {
        HyprMXCachedBannerAd cachedAd = this.cachedAd;
        Placement placement = this.placement;
        Logger.debug("HyprMXCachedBannerAd - onFetchError() triggered");
        // The failed placement is no longer tracked
        LinkedHashMap map = HyprMXPlacementRegistry.placements;
        String name = placement.getName();
        map.remove(name);
        // HyprMX's error is translated to a request failure by toRequestFailure, and its toString
        // text is kept as the failure message.
        FetchFailure failure = new FetchFailure(HyprMxErrorMapperKt.toRequestFailure(hyprMXErrors), hyprMXErrors.toString());
        cachedAd.fetchFuture.set(new DisplayableFetchResult(failure));
    }

    @Override
    public final void onAdClicked(HyprMXBannerView hyprMXBannerView) {
        HyprMXCachedBannerAd cachedAd = this.cachedAd;
        Logger.debug("HyprMXCachedBannerAd - onClick() triggered");
        // Each click sends one TRUE event on the ad display's click stream.
        cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }
}
