// Stand-in for a FairBid SDK internal (not in the tree): the marketplace load of a cached ad completes its fetch (a load
// error as its request failure).
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import app.ads.ErrorType;
import app.ads.FullscreenAd;
import app.ads.LoadListener;

public final class MarketplaceInterstitialLoadListener implements LoadListener<FullscreenAd> {
    private final MarketplaceCachedInterstitialAd cachedAd;
    private final SettableFuture<DisplayableFetchResult> fetchResult;

    public MarketplaceInterstitialLoadListener(MarketplaceCachedInterstitialAd cachedAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.cachedAd = cachedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onLoad(FullscreenAd ad) {
        cachedAd.marketplaceAd = ad;
        fetchResult.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public void onError(ErrorType error) {
        fetchResult.set(new DisplayableFetchResult(toFetchFailure(error)));
    }

    public static FetchFailure toFetchFailure(ErrorType error) {
        RequestFailure failure = error == ErrorType.NO_FILL ? RequestFailure.NO_FILL
                : error == ErrorType.NETWORK ? RequestFailure.NETWORK_ERROR : RequestFailure.UNKNOWN;
        return new FetchFailure(failure, error.name());
    }
}
