// Stand-in for a FairBid SDK internal (not in the tree): an ad of a placement.
package com.fyber.offerwall;

import com.fyber.fairbid.sdk.placements.Placement;

public class AdContainer {
    public final Placement placement;

    public AdContainer(Placement placement) {
        this.placement = placement;
    }
}
