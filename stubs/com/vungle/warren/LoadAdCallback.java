// Stand-in for the Vungle SDK (an ad service, not rebuilt): told when an ad loads or fails to.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LoadAdCallback {
    void onAdLoad(String id);

    void onError(String id, VungleException exception);
}
