// Stand-in for the AdColony SDK (an ad service, not rebuilt): a banner for a non-empty zone loads at once as a plain
// view; an empty zone is not filled.
package com.adcolony.sdk;

import android.content.Context;

public final class AdColony {
    private static Context context;

    private AdColony() {
    }

    public static void configure(Context appContext) {
        context = appContext;
    }

    public static boolean requestAdView(String zoneId, AdColonyAdViewListener listener, AdColonyAdSize size, AdColonyAdOptions options) {
        if (context == null || zoneId == null || zoneId.isEmpty()) {
            listener.onRequestNotFilled(zoneId);
            return false;
        }
        listener.onRequestFilled(new AdColonyAdView(context, zoneId, size, listener));
        return true;
    }
}
