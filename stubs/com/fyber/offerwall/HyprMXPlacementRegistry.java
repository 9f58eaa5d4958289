// Stand-in for a FairBid SDK internal (not in the tree): the HyprMX placements being fetched, by name.
package com.fyber.offerwall;

import com.hyprmx.android.sdk.placement.Placement;

import java.util.LinkedHashMap;

public final class HyprMXPlacementRegistry {
    public static final LinkedHashMap<String, Placement> placements = new LinkedHashMap<>();

    private HyprMXPlacementRegistry() {
    }
}
