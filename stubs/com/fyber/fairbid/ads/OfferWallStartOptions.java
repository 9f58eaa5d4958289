// Stand-in for FairBid's Offer Wall start options (an ad service, not rebuilt).
package com.fyber.fairbid.ads;

public final class OfferWallStartOptions {
    private final String appId;
    private final boolean usesVc;

    public OfferWallStartOptions(String appId, boolean usesVc) {
        this.appId = appId;
        this.usesVc = usesVc;
    }

    public String getAppId() {
        return appId;
    }

    public boolean getUsesVc() {
        return usesVc;
    }
}
