// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): the metadata captured for one ad.
package com.fyber.fairbid.adtransparency.interceptors;

public final class MetadataReport {
    public final String metadata;

    public MetadataReport(String metadata) {
        this.metadata = metadata;
    }
}
