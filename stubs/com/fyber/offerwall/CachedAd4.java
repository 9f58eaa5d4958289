// Stand-in for a FairBid SDK internal (not in the tree): a fetched AdMob interstitial, told of its load and show events.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.google.android.gms.ads.AdError;

public abstract class CachedAd4 implements CachedAd {
    public abstract void onLoad3(Object ad);

    public abstract void onFetchError2(AdError error);

    public abstract void onImpression2();

    public abstract void onBillableImpression();

    public abstract void onClick2();

    public abstract void onClose2();

    public abstract void onShowError3(AdError error);
}
