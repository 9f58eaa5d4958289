// Stand-in for a FairBid SDK internal (not in the tree): completes an AdColony banner's fetch with its view, or with
// no fill, and sends its clicks.
package com.fyber.offerwall;

import com.adcolony.sdk.AdColonyAdView;
import com.adcolony.sdk.AdColonyAdViewListener;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public final class AdColonyLoadListener extends AdColonyAdViewListener {
    private final SettableFuture<DisplayableFetchResult> fetchResult;
    private final CachedBannerAd cachedAd;

    public AdColonyLoadListener(SettableFuture<DisplayableFetchResult> fetchResult, CachedBannerAd cachedAd) {
        this.fetchResult = fetchResult;
        this.cachedAd = cachedAd;
    }

    @Override
    public void onRequestFilled(AdColonyAdView adView) {
        cachedAd.adView = adView;
        fetchResult.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public void onRequestNotFilled(String zoneId) {
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, "No fill for zone " + zoneId)));
    }

    @Override
    public void onClicked(AdColonyAdView adView) {
        cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }
}
