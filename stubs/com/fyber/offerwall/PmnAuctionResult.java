// Stand-in for a FairBid SDK internal (not in the tree): an auction won by a programmatic bidder.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.sdk.ads.PMNAd;
import java.util.List;

public final class PmnAuctionResult extends BaseAuctionResult {
    public final PMNAd pmnAd;
    public final List<NetworkModel> programmaticNetworks;

    public PmnAuctionResult(PMNAd pmnAd, List<NetworkModel> programmaticNetworks, long startTime, long endTime, AuctionData auctionData) {
        super(startTime, endTime, auctionData, 0);
        this.pmnAd = pmnAd;
        this.programmaticNetworks = programmaticNetworks;
    }
}
