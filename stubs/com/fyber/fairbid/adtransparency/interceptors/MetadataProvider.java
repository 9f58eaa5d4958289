// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): looks up the metadata of an ad instance.
package com.fyber.fairbid.adtransparency.interceptors;

import com.fyber.fairbid.internal.Constants;

public interface MetadataProvider {
    void getMetadataForInstance(Constants.AdType adType, String instanceId, MetadataStore.MetadataCallback callback);
}
