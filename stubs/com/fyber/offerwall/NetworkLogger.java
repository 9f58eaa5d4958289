// Stand-in for a FairBid SDK internal (not in the tree): the log of one network instance.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.display.NetworkModel;

public class NetworkLogger {
    public final NetworkModel network;

    public NetworkLogger(NetworkModel network) {
        this.network = network;
    }
}
