// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): no metadata was captured for an ad.
package com.fyber.fairbid.adtransparency.common;

public class MissingMetadataException extends Exception {
    public MissingMetadataException(String message) {
        super(message);
    }
}
