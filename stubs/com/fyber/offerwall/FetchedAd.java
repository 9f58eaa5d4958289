// Stand-in for a FairBid SDK internal (not in the tree): an ad that a network fetched, by ad type.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;

public final class FetchedAd {
    public final Constants.AdType adType;

    public FetchedAd(Constants.AdType adType) {
        this.adType = adType;
    }
}
