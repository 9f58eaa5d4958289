// Stand-in for the AdColony SDK (an ad service, not rebuilt): told when a banner request is filled or not, and when
// its banner is clicked.
package com.adcolony.sdk;

public abstract class AdColonyAdViewListener {
    public abstract void onRequestFilled(AdColonyAdView adView);

    public void onRequestNotFilled(String zoneId) {
    }

    public void onClicked(AdColonyAdView adView) {
    }
}
