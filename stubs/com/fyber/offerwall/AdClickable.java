// Stand-in for a FairBid SDK internal (not in the tree): an ad that is told of its clicks.
package com.fyber.offerwall;

public interface AdClickable {
    void onClick();
}
