// Stand-in for a FairBid SDK internal (not in the tree): an auction that had no bid.
package com.fyber.offerwall;

public final class NoFillAuctionResult extends BaseAuctionResult {
    public NoFillAuctionResult(long startTime, long endTime) {
        super(startTime, endTime, null, 0);
    }
}
