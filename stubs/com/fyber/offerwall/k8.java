// Stand-in for the FairBid Offer Wall SDK's obfuscated device check (an ad service, not rebuilt).
package com.fyber.offerwall;

import android.os.Build;

public final class k8 {
    private k8() {
    }

    /** Whether the device can show the offer wall: API 21 (the app's minimum) or later. */
    public static boolean KkkK2Kk() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
