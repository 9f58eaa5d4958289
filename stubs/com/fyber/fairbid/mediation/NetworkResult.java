// Stand-in for the FairBid SDK's result of one network instance (an ad service, not rebuilt): the instance, its fetch
// result and its fetched ad.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.display.NetworkModel;

public class NetworkResult {
    private final NetworkModel networkModel;
    private final FetchResult fetchResult;
    private final CachedAd cachedAd;

    public NetworkResult(NetworkModel networkModel, FetchResult fetchResult, CachedAd cachedAd) {
        this.networkModel = networkModel;
        this.fetchResult = fetchResult;
        this.cachedAd = cachedAd;
    }

    public NetworkModel getNetworkModel() {
        return networkModel;
    }

    public FetchResult getFetchResult() {
        return fetchResult;
    }

    public CachedAd getCachedAd() {
        return cachedAd;
    }
}
