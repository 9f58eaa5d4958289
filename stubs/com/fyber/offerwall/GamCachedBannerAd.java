// Stand-in for a FairBid SDK internal (not in the tree): Google Ad Manager's fetched banner, loaded with
// CachedBannerAdListener; otherwise as AdMob's.
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class GamCachedBannerAd extends AdMobCachedBannerAd {
    public GamCachedBannerAd(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    @Override
    protected AdListener listener(SettableFuture<DisplayableFetchResult> fetchResult) {
        return new CachedBannerAdListener(this, fetchResult);
    }

    public void handleClick() {
        onClick();
    }

    public void handleImpression() {
        onImpression();
    }

    public void handleLoadFailure(LoadAdError error) {
        onLoadError(error);
    }
}
