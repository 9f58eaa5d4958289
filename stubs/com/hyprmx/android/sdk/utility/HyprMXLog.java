// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.utility;

import android.util.Log;

public final class HyprMXLog {
    private HyprMXLog() {
    }

    public static void e(String message) {
        Log.e("HyprMX", message);
    }
}
