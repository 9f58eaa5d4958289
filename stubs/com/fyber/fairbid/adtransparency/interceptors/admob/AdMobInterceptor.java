// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): the metadata captured from AdMob's ads.
package com.fyber.fairbid.adtransparency.interceptors.admob;

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;

public final class AdMobInterceptor extends MetadataStore {
    public AdMobInterceptor() {
        super("AdMob");
    }
}
