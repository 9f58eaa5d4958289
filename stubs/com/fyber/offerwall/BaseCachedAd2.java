// Stand-in for a FairBid SDK internal (not in the tree): a fetched ad with its bid price: available while it holds
// the network's ad.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class BaseCachedAd2<T> implements CachedAd {
    public final double cpm;
    public T ad;

    public BaseCachedAd2(double cpm, T ad) {
        this.cpm = cpm;
        this.ad = ad;
    }

    @Override
    public boolean isAvailable() {
        return ad != null;
    }
}
