// Stand-in for a FairBid SDK internal (not in the tree): a Chartboost ad fetched for FairBid, told of its events.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public interface ChartboostCachedAd extends CachedAd {
    void onLoad(Object ad);

    void onLoadError(AdEvent error);

    void onShowError(AdEvent error);

    void onImpression();

    void onClick();

    void onClose();
}
