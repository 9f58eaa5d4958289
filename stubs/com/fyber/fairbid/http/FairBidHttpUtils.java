// Stand-in for the FairBid SDK's HTTP helpers (an ad service, not rebuilt).
package com.fyber.fairbid.http;

import android.security.NetworkSecurityPolicy;

public final class FairBidHttpUtils {
    private FairBidHttpUtils() {
    }

    public static boolean isCleartextPermitted() {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted();
    }
}
