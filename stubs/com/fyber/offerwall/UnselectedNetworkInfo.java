// Stand-in for a FairBid SDK internal (not in the tree): the network information of a show with no winner yet.
package com.fyber.offerwall;

public final class UnselectedNetworkInfo {
    public final Object networkData;

    public UnselectedNetworkInfo(Object networkData) {
        this.networkData = networkData;
    }

    @Override
    public String toString() {
        return String.valueOf(networkData);
    }
}
