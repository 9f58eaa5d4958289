// Stand-in for a FairBid SDK internal (not in the tree): an ad unit of a placement.
package com.fyber.offerwall;

public final class AdUnit {
    public final int unitId;

    public AdUnit(int unitId) {
        this.unitId = unitId;
    }

    public int getUnitId() {
        return unitId;
    }
}
