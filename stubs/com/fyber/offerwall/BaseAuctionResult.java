// Stand-in for a FairBid SDK internal (not in the tree): the result of an auction, with its start and end times.
package com.fyber.offerwall;

public abstract class BaseAuctionResult {
    public final long startTime;
    public final long endTime;
    private final AuctionData auctionData;
    public final int flags;

    protected BaseAuctionResult(long startTime, long endTime, AuctionData auctionData, int flags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.auctionData = auctionData;
        this.flags = flags;
    }

    public AuctionData getAuctionData() {
        return auctionData;
    }
}
