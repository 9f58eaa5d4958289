// Stand-in for the AppLovin SDK (an ad service, not rebuilt): told when a zone's ad loads or fails to.
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
