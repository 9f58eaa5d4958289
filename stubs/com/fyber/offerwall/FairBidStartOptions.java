// Stand-in for a FairBid SDK internal (not in the tree): the options the mediation SDK was started with.
package com.fyber.offerwall;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FairBidStartOptions {
    public final String appId;
    public final AtomicBoolean autoRequestingEnabled;

    public FairBidStartOptions(String appId, boolean autoRequestingEnabled) {
        this.appId = appId;
        this.autoRequestingEnabled = new AtomicBoolean(autoRequestingEnabled);
    }
}
