// Stand-in for a FairBid SDK internal (not in the tree): a banner's refresh on demand.
package com.fyber.offerwall;

public final class ManualRetryManager {
    private final Runnable refresh;

    public ManualRetryManager(Runnable refresh) {
        this.refresh = refresh;
    }

    public void retry() {
        refresh.run();
    }
}
