// Stand-in for a FairBid SDK internal (not in the tree): the impression data of an ad whose network is unknown.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.PlacementType;

public final class UnavailableImpressionData implements ImpressionData {
    private final PlacementType placementType;
    private final int impressionDepth;
    private final String countryCode;
    private final String variantId;

    public UnavailableImpressionData(PlacementType placementType, int impressionDepth, String countryCode, String variantId) {
        this.placementType = placementType;
        this.impressionDepth = impressionDepth;
        this.countryCode = countryCode;
        this.variantId = variantId;
    }

    @Override public double getNetPayout() { return 0; }
    @Override public String getCurrency() { return "USD"; }
    @Override public PriceAccuracy getPriceAccuracy() { return PriceAccuracy.UNDISCLOSED; }
    @Override public String getDemandSource() { return null; }
    @Override public String getRenderingSdk() { return null; }
    @Override public String getRenderingSdkVersion() { return null; }
    @Override public String getNetworkInstanceId() { return null; }
    @Override public PlacementType getPlacementType() { return placementType; }
    @Override public String getCountryCode() { return countryCode; }
    @Override public String getImpressionId() { return null; }
    @Override public String getAdvertiserDomain() { return null; }
    @Override public String getCreativeId() { return null; }
    @Override public String getCampaignId() { return null; }
    @Override public int getImpressionDepth() { return impressionDepth; }
    @Override public String getVariantId() { return variantId; }
    @Override public String getJsonString() { return DefaultImpls.getJsonString(this); }
}
