// Stand-in for FairBid's Offer Wall listener (an ad service, not rebuilt): the callbacks the project implements.
package com.fyber.fairbid.ads.offerwall;

public interface OfferWallListener {
    void onShow(String demandSourceName);

    void onClose(String demandSourceName);

    void onShowError(String demandSourceName, OfferWallError error);
}
