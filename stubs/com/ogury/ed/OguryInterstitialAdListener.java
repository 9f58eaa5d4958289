// Stand-in for Ogury's interstitial callbacks (an ad service, not rebuilt).
package com.ogury.ed;

public interface OguryInterstitialAdListener {
    void onAdLoaded();

    void onAdDisplayed();

    void onAdClicked();

    void onAdClosed();

    void onAdError(OguryError error);
}
