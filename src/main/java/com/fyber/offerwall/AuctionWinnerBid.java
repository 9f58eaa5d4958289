/*
 * An auction result that keeps start and end times plus auction data. The data goes to
 * BaseAuctionResult with a fixed 0 and is also kept here for getAuctionData.
 */
package com.fyber.offerwall;

public final class AuctionWinnerBid extends BaseAuctionResult {
    public final AuctionData auctionData;

    public AuctionWinnerBid(final TrackingUrls trackingUrls, final long startTime, final long endTime, final AuctionData auctionData) {
        super(startTime, endTime, auctionData, 0);
        this.auctionData = auctionData;
    }

    @Override
    public AuctionData getAuctionData() {
        return this.auctionData;
    }
}
