// Stand-in for a FairBid SDK internal (not in the tree): completes a Vungle banner's fetch.
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public final class BannerLoadListener2 implements LoadAdCallback {
    private final VungleCachedBannerAd cachedAd;
    private final SettableFuture<DisplayableFetchResult> fetchResult;

    public BannerLoadListener2(VungleCachedBannerAd cachedAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.cachedAd = cachedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public void onAdLoad(String id) {
        fetchResult.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public void onError(String id, VungleException exception) {
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(VungleErrorMapper.toRequestFailure(exception), exception.getMessage())));
    }
}
