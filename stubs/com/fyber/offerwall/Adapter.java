// Stand-in for a FairBid SDK internal (not in the tree): a network adapter that can be stopped.
package com.fyber.offerwall;

public interface Adapter {
    void stop();
}
