// Stand-in for the FairBid SDK's starter under a renamed member (an ad service, not rebuilt): starting needs nothing here.
package com.fyber;

import android.app.Activity;

public final class KkkK22k_2 {
    // starts the SDK for the app id with the activity in front
    public static void KkkKK2k(String id, Activity activity) {
    }
}
