// Stand-in for a FairBid SDK internal (not in the tree): how an auction ended, for the test suite.
package com.fyber.offerwall;

public enum AuctionStatus {
    FILL, NO_FILL, TIMEOUT, ERROR
}
