// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): the metadata captured from Pangle's ads.
package com.fyber.fairbid.adtransparency.interceptors.pangle;

import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;

public final class PangleInterceptor extends MetadataStore {
    public PangleInterceptor() {
        super("Pangle");
    }
}
