// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): IronSource's metadata interceptor.
package com.fyber.fairbid.adtransparency.interceptors.ironsource;

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;

public final class IronSourceInterceptor extends MetadataStore {
    public IronSourceInterceptor() {
        super("IronSource");
    }
}
