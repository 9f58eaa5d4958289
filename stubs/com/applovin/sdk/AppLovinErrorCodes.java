// Stand-in for the AppLovin SDK (an ad service, not rebuilt): its load error codes.
package com.applovin.sdk;

public final class AppLovinErrorCodes {
    public static final int NO_FILL = 204;

    private AppLovinErrorCodes() {
    }
}
