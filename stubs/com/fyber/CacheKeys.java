// Stand-in for the FairBid SDK's start state (an ad service, not rebuilt): whether the mediation SDK is started, and
// its app token.
package com.fyber;

public final class CacheKeys {
    private static volatile String appToken;

    private CacheKeys() {
    }

    /** What the SDK's start records. */
    public static void start(String token) {
        appToken = token;
    }

    public static boolean isStarted() {
        return appToken != null;
    }

    public static boolean isEnabled() {
        return isStarted();
    }

    public static String getAppToken() {
        return appToken;
    }
}
