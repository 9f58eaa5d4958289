// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.assert_;

import com.hyprmx.android.sdk.analytics.b;

public class ThreadAssert {
    public b clientErrorController;

    public b getClientErrorController() {
        return clientErrorController;
    }
}
