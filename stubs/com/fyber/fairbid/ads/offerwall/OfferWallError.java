// Stand-in for FairBid's Offer Wall error (an ad service, not rebuilt): the one error the stand-in reports.
package com.fyber.fairbid.ads.offerwall;

public enum OfferWallError {
    SDK_NOT_STARTED
}
