// Stand-in for the AppLovin SDK (an ad service, not rebuilt): told when an ad is clicked.
package com.applovin.sdk;

public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
