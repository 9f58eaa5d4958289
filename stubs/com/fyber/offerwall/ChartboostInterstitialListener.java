// Stand-in for a FairBid SDK internal (not in the tree): hands a Chartboost interstitial's events to its cached ad; a
// load error is no fill.
package com.fyber.offerwall;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callback.InterstitialCallback;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;

public final class ChartboostInterstitialListener implements InterstitialCallback {
    private final ChartboostCachedAd cachedAd;

    public ChartboostInterstitialListener(ChartboostCachedAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override
    public void onAdLoaded(Interstitial ad, String error) {
        if (error == null) {
            cachedAd.onLoad(ad);
        } else {
            cachedAd.onLoadError(new FetchFailureHolder(new FetchFailure(RequestFailure.NO_FILL, error)));
        }
    }

    @Override
    public void onImpressionRecorded(Interstitial ad) {
        cachedAd.onImpression();
    }

    @Override
    public void onAdClicked(Interstitial ad) {
        cachedAd.onClick();
    }

    @Override
    public void onAdDismiss(Interstitial ad) {
        cachedAd.onClose();
    }
}
