/*
 * Bridges InMobiBanner callbacks to a SettableFuture that holds the fetch result for an
 * InMobiCachedBannerAd. A successful load completes the future with the cached ad itself. A fetch
 * or load failure destroys the banner, clears the frame and completes the future with a mapped
 * FetchFailure. Clicks go to the cached ad's onClick and impressions go to its billable impression
 * listener; a display event is only logged.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.listeners.BannerAdEventListener;

import java.util.Map;

public final class InMobiBannerListener extends BannerAdEventListener {
    public final InMobiCachedBannerAd bannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public InMobiBannerListener(InMobiCachedBannerAd bannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.bannerAd = bannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdFetchFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Logger.debug("InMobiBannerAdListener - onAdFetchFailed() triggered (this should never happen \u2122)");
        // Fetch failure and load failure share one path, so both clean up the banner and complete
        // the future.
        onFailure(inMobiAdRequestStatus);
    }

    @Override
    public final void onAdLoadSucceeded(InMobiBanner inMobiBanner, AdMetaInfo adMetaInfo) {
        Logger.debug("InMobiBannerAdListener - onAdLoadSucceeded() - do nothing");
        onLoad(inMobiBanner);
    }

    @Override
    public final void onAdLoadFailed(InMobiBanner inMobiBanner, InMobiAdRequestStatus inMobiAdRequestStatus) {
        Logger.debug("InMobiBannerAdListener - onAdLoadFailed() triggered");
        onFailure(inMobiAdRequestStatus);
    }

    @Override
    public final void onAdDisplayed(InMobiBanner inMobiBanner) {
        Logger.debug("InMobiBannerAdListener - onAdDisplayed() triggered");
    }

    @Override
    public final void onAdClicked(InMobiBanner inMobiBanner, Map<Object, Object> map) {
        Logger.debug("InMobiBannerAdListener - onAdClicked() triggered");
        bannerAd.onClick();
    }

    @Override
    public final void onAdImpression(InMobiBanner inMobiBanner) {
        // Each impression marks the display as billable by setting the listener to TRUE.
        bannerAd.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    private void onLoad(InMobiBanner ad) {
        Logger.debug("InMobiCachedBannerAd - onLoad() triggered");
        // The future carries the cached ad wrapper, not the InMobiBanner passed to the callback.
        fetchResult.set(new DisplayableFetchResult(bannerAd));
    }

    private void onFailure(InMobiAdRequestStatus requestStatus) {
        Logger.debug("InMobiCachedBannerAd - onFetchError() triggered - " + requestStatus.getStatusCode() + " - "
                + requestStatus.getMessage() + ".");
        // Teardown runs only when a banner was created; without removeAllViews the failed banner
        // view would stay in the frame.
        InMobiBanner inMobiBanner = bannerAd.inMobiBanner;
        if (inMobiBanner != null) {
            inMobiBanner.destroy();
            bannerAd.bannerFrame.removeAllViews();
        }
        // InMobiFailures translates the network status, so the future holds a FetchFailure rather
        // than the raw InMobiAdRequestStatus.
        fetchResult.set(new DisplayableFetchResult(InMobiFailures.toFetchFailure(requestStatus)));
    }
}
