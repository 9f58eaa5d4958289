package com.fyber.offerwall;

import kK2Kkk2K.k222KKk_2;

/**
 * Auction result backed by a marketplace ad response.
 */
public final class MarketplaceAuctionResult extends BaseAuctionResult {
    public final AdResponse marketplaceAuctionResponse;
    public final AuctionData auctionData;

    public MarketplaceAuctionResult(
            AdResponse marketplaceAuctionResponse,
            long auctionStartTime,
            long auctionEndTime,
            AuctionData auctionData
    ) {
        // super must come first, so the base class receives auctionData before this class checks
        // it.
        super(auctionStartTime, auctionEndTime, auctionData, 0);
        k222KKk_2.KkkK2kk(marketplaceAuctionResponse, "marketplaceAuctionResponse");
        k222KKk_2.KkkK2kk(auctionData, "auctionData");
        this.marketplaceAuctionResponse = marketplaceAuctionResponse;
        this.auctionData = auctionData;
    }

    @Override
    public final AuctionData getAuctionData() { return this.auctionData; }
}
