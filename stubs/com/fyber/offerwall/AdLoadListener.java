// Stand-in for a FairBid SDK internal (not in the tree): what a cached ad hears of its load.
package com.fyber.offerwall;

public interface AdLoadListener {
    void onLoadError(AdError error);

    void onAdReady(Object ad);
}
