// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): the SDK's entry, handing out placements by name.
package com.hyprmx.android.sdk.core;

import com.hyprmx.android.sdk.placement.Placement;

public final class HyprMX {
    public static final HyprMX INSTANCE = new HyprMX();

    private HyprMX() {
    }

    public Placement getPlacement(String placementName) {
        return () -> placementName;
    }
}
