// Stand-in for a FairBid SDK internal (not in the tree): Ogury's callbacks for a cached ad: its load completes the
// fetch (a load error as its request failure), its display, click and close go to the ad's display.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryError;

public abstract class OguryAdListenerBase<T extends OguryCachedAd & AdLoadListener> {
    public final SettableFuture<DisplayableFetchResult> fetchResult;
    public final T cachedAd;

    public OguryAdListenerBase(SettableFuture<DisplayableFetchResult> fetchResult, T cachedAd) {
        this.fetchResult = fetchResult;
        this.cachedAd = cachedAd;
    }

    public void onAdLoaded() {
        cachedAd.onAdReady(cachedAd);
        fetchResult.set(new DisplayableFetchResult(cachedAd));
    }

    public void onAdError(OguryError error) {
        RequestFailure failure = error.getErrorCode() == OguryError.NO_FILL ? RequestFailure.NO_FILL : RequestFailure.UNKNOWN;
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(failure, error.getMessage())));
    }

    public void onAdDisplayed() {
        cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    public void onAdClicked() {
        cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    public void onAdClosed() {
        cachedAd.adDisplay.closeListener.set(Boolean.TRUE);
    }
}
