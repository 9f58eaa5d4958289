// Stand-in for a FairBid SDK internal (not in the tree): a fetched banner as the test suite lists it.
package com.fyber.offerwall;

public final class BannerCachedAd extends AdHolder {
    public BannerCachedAd(FetchedAd fetchedAd, AdFactory adFactory) {
        super(fetchedAd, adFactory);
    }
}
