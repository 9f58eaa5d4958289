// Stand-in for a FairBid SDK internal (not in the tree): one fetch of an ad, its state, options, ad and result.
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchOptions;
import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.abstr.CachedAd;

public final class FetchEntry {
    public final FetchOptions fetchOptions;
    public final FetchResult.Factory resultFactory;
    public final SettableFuture<FetchResult> fetchResultFuture = SettableFuture.create();
    public final long fetchStartTime;
    public final int noResponseCacheWindow;
    public FetchState state = FetchState.fetching;
    private CachedAd adInstance;

    public FetchEntry(FetchOptions fetchOptions, FetchResult.Factory resultFactory, long fetchStartTime, int noResponseCacheWindow) {
        this.fetchOptions = fetchOptions;
        this.resultFactory = resultFactory;
        this.fetchStartTime = fetchStartTime;
        this.noResponseCacheWindow = noResponseCacheWindow;
    }

    public synchronized CachedAd getAdInstance() {
        return adInstance;
    }

    /** The fetch filled with this ad. */
    public synchronized void setAdInstance(CachedAd ad) {
        adInstance = ad;
    }

    /** Moves a fetch that is still going to the state; false once it has ended. */
    public synchronized boolean transitionTo(FetchState next) {
        if (state != FetchState.fetching) {
            return false;
        }
        state = next;
        return true;
    }
}
