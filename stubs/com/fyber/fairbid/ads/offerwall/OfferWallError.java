// Stand-in for FairBid's Offer Wall error (an ad service, not rebuilt): the errors the stand-in and the SDK side report.
package com.fyber.fairbid.ads.offerwall;

public enum OfferWallError {
    SDK_NOT_STARTED,
    UNKNOWN_ERROR,
    DEVICE_NOT_SUPPORTED,
    CONNECTION_ERROR,
    NULL_CONTEXT_REFERENCE,
    SECURITY_TOKEN_NOT_PROVIDED;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
