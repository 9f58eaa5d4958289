// Stand-in for a FairBid SDK internal (not in the tree): a placement's id in the test suite.
package com.fyber.offerwall;

public final class PlacementKey {
    public final String id;

    public PlacementKey(String id) {
        this.id = id;
    }
}
