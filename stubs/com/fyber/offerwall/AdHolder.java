// Stand-in for a FairBid SDK internal (not in the tree): a fetched ad as the test suite lists it, with its network's
// entry.
package com.fyber.offerwall;

public abstract class AdHolder {
    public final FetchedAd fetchedAd;
    public final AdFactory adFactory;

    protected AdHolder(FetchedAd fetchedAd, AdFactory adFactory) {
        this.fetchedAd = fetchedAd;
        this.adFactory = adFactory;
    }
}
