// Stand-in for the AppLovin SDK (an ad service, not rebuilt): only the members the project calls.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private String userIdentifier;

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) instance = new AppLovinSdk();
        return instance;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
        Log.i("AppLovinSdk", "user identifier " + userIdentifier);
    }

    /** An ad for a non-empty zone loads at once; an empty zone has no fill. */
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        if (zoneId == null || zoneId.isEmpty()) {
            listener.failedToReceiveAd(AppLovinErrorCodes.NO_FILL);
        } else {
            listener.adReceived(new AppLovinAd(zoneId));
        }
    }
}
