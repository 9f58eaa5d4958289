// Stand-in for a FairBid SDK internal (not in the tree): whether the test suite runs on this Android version.
package com.fyber.offerwall;

import android.content.Context;
import android.os.Build;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static boolean isSupportedVersion(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
