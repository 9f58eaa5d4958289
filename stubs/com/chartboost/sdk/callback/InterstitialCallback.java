// Stand-in for the Chartboost SDK (an ad service, not rebuilt): told of an interstitial's load (error null when it
// loaded), impression, clicks and dismissal.
package com.chartboost.sdk.callback;

import com.chartboost.sdk.ads.Interstitial;

public interface InterstitialCallback {
    void onAdLoaded(Interstitial ad, String error);

    void onImpressionRecorded(Interstitial ad);

    void onAdClicked(Interstitial ad);

    void onAdDismiss(Interstitial ad);
}
