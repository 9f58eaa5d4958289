// Stand-in for a FairBid SDK internal (not in the tree): hands an AdMob interstitial's full-screen events to its cached
// ad (shown: the display; impression: the billable one).
package com.fyber.offerwall;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdMobInterstitialContentCallback extends FullScreenContentCallback {
    private final CachedAd4 cachedAd;

    public AdMobInterstitialContentCallback(CachedAd4 cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        cachedAd.onImpression2();
    }

    @Override
    public void onAdImpression() {
        cachedAd.onBillableImpression();
    }

    @Override
    public void onAdClicked() {
        cachedAd.onClick2();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        cachedAd.onClose2();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        cachedAd.onShowError3(error);
    }
}
