// Stand-in for the FairBid SDK's result of one network instance (an ad service, not rebuilt): the instance, its fetch
// result and its fetched ad.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.common.lifecycle.FetchResult;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.display.NetworkModel;

public class NetworkResult {
    private final NetworkModel networkModel;
    private final FetchResult fetchResult;
    private final CachedAd cachedAd;
    private NetworkAdapter networkAdapter;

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

    public NetworkAdapter getNetworkAdapter() {
        return networkAdapter;
    }

    public NetworkResult withNetworkAdapter(NetworkAdapter adapter) {
        networkAdapter = adapter;
        return this;
    }

    /** Instance data the network added to the model's; null when none. */
    public java.util.Map<String, Object> getExtraInstanceData() {
        return null;
    }

    public String getDemandSource() {
        return networkModel.getName();
    }

    public String getImpressionId() {
        return null;
    }

    public String getAdvertiserDomain() {
        return null;
    }

    public String getCreativeId() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }
}
