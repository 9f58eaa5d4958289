// Stand-in for the FairBid SDK's marketplace adapter (an ad service, not rebuilt): the source of auction parameters.
package com.fyber.fairbid.sdk.mediation.adapter.marketplace;

import android.content.Context;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;

public final class MarketplaceAdapter extends NetworkAdapter {
    public final AuctionParametersProvider auctionParametersProvider;

    public MarketplaceAdapter(Context context) {
        this.auctionParametersProvider = new AuctionParametersProvider(context);
    }

    public AuctionParametersProvider getAuctionParametersProvider() {
        return auctionParametersProvider;
    }

    @Override
    public String getMarketingName() {
        return "Fyber Marketplace";
    }

    @Override
    public String getMarketingVersion() {
        return "3.43.0";
    }

    @Override
    public void stop() {
    }
}
