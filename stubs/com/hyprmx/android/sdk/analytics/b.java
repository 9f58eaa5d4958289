// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.analytics;

import android.util.Log;

import com.hyprmx.android.sdk.utility.s;

/** The client error controller: reports an SDK error. */
public class b {
    public void a(s type, String message, int severity) {
        Log.w("HyprMX", type + ": " + message);
    }
}
