// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): the metadata captured for one ad and
// the format its creative's image is saved in.
package com.fyber.fairbid.adtransparency.interceptors;

import com.fyber.offerwall.ImageFormat;

public final class MetadataReport {
    public final String metadata;
    public final String imageUrl;
    public final ImageFormat imageFormat;

    public MetadataReport(String metadata, String imageUrl) {
        this.metadata = metadata;
        this.imageUrl = imageUrl;
        this.imageFormat = ImageFormat.Companion.fromExtension(imageUrl.substring(imageUrl.lastIndexOf('.') + 1));
    }
}
