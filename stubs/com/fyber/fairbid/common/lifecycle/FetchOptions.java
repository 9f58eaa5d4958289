// Stand-in for the FairBid SDK's fetch options (an ad service, not rebuilt): what a fetch asks for.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.internal.Constants;

public final class FetchOptions {
    private final String networkName;
    private final Constants.AdType adType;
    private final boolean discardCache;
    private final Object pmnAd;
    private final Object marketplaceAuctionResponse;

    public FetchOptions(String networkName, Constants.AdType adType, boolean discardCache, Object pmnAd,
                        Object marketplaceAuctionResponse) {
        this.networkName = networkName;
        this.adType = adType;
        this.discardCache = discardCache;
        this.pmnAd = pmnAd;
        this.marketplaceAuctionResponse = marketplaceAuctionResponse;
    }

    public String getNetworkName() {
        return networkName;
    }

    public Constants.AdType getAdType() {
        return adType;
    }

    public boolean shouldDiscardCache() {
        return discardCache;
    }

    public Object getPmnAd() {
        return pmnAd;
    }

    public Object getMarketplaceAuctionResponse() {
        return marketplaceAuctionResponse;
    }

    public boolean isPmnLoad() {
        return pmnAd != null;
    }
}
