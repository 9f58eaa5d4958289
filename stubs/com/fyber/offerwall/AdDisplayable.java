// Stand-in for a FairBid SDK internal (not in the tree): a cached ad that hears its network's load and show events.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public interface AdDisplayable extends CachedAd {
    void onLoadError(AdEvent loadError);

    void onDisplayError(AdEvent displayError);

    void onAdLoaded(Object ad);

    void onClick();

    void onClose();

    void onImpression();

    void onReward();
}
