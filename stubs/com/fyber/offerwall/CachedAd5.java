// Stand-in for a FairBid SDK internal (not in the tree): a fetched Google Ad Manager full-screen ad, told of its load.
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.internal.ActivityProvider;
import com.google.android.gms.ads.AdError;

public abstract class CachedAd5<T> extends AdMobCachedAd<T> {
    CachedAd5(Context context, String adUnitId, ActivityProvider activityProvider) {
        super(context, adUnitId, activityProvider);
    }

    public void onFetchSuccess(T ad) {
        onLoad(ad);
    }

    public void onFetchError2(AdError error) {
        onFetchError(error);
    }
}
