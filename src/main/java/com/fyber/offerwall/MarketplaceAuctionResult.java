/*
 * Wraps a marketplace auction response together with its timing and auction data, and returns that
 * data from getAuctionData.
 */
package com.fyber.offerwall;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceAuctionResult extends BaseAuctionResult {
    public final AdResponse marketplaceAuctionResponse;
    public final AuctionData auctionData;

    public MarketplaceAuctionResult(
            AdResponse marketplaceAuctionResponse,
            long auctionStartTime,
            long auctionEndTime,
            AuctionData auctionData
    ) {
        // The base constructor runs before the null checks, so a null auctionData reaches it
        // before the check below throws.
        super(auctionStartTime, auctionEndTime, auctionData, 0);
        Intrinsics.checkNotNullParameter(marketplaceAuctionResponse, "marketplaceAuctionResponse");
        Intrinsics.checkNotNullParameter(auctionData, "auctionData");
        this.marketplaceAuctionResponse = marketplaceAuctionResponse;
        this.auctionData = auctionData;
    }

    @Override
    public final AuctionData getAuctionData() { return this.auctionData; }
}
