// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): Chartboost's metadata interceptor.
package com.fyber.fairbid.adtransparency.interceptors.chartboost;

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;

public final class ChartboostInterceptor extends MetadataStore {
    public ChartboostInterceptor() {
        super("Chartboost");
    }
}
