// Stand-in for a FairBid SDK internal (not in the tree): a fetched full-screen ad as the test suite lists it.
package com.fyber.offerwall;

public final class InterstitialCachedAd extends AdHolder {
    public InterstitialCachedAd(FetchedAd fetchedAd, AdFactory adFactory) {
        super(fetchedAd, adFactory);
    }
}
