// Stand-in for a FairBid SDK internal (not in the tree): a wrapped network adapter that can be closed.
package com.fyber.offerwall;

public interface AdapterWrapper {
    void close();
}
