// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): the metadata captured from Unity Ads's ads.
package com.fyber.fairbid.adtransparency.interceptors.unityads;

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;

public final class UnityAdsInterceptor extends MetadataStore {
    public UnityAdsInterceptor() {
        super("UnityAds");
    }
}
