// Stand-in for FairBid's impression data (an ad service, not rebuilt).
package com.fyber.fairbid.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface ImpressionData {
    double getNetPayout();

    String getCurrency();

    PriceAccuracy getPriceAccuracy();

    String getDemandSource();

    String getRenderingSdk();

    String getRenderingSdkVersion();

    String getNetworkInstanceId();

    PlacementType getPlacementType();

    String getCountryCode();

    String getImpressionId();

    String getAdvertiserDomain();

    String getCreativeId();

    String getCampaignId();

    int getImpressionDepth();

    String getVariantId();

    String getJsonString();

    enum PriceAccuracy {
        UNDISCLOSED, PREDICTED, PROGRAMMATIC
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getJsonString(ImpressionData data) {
            try {
                // Only seven fields go into this JSON, unlike FairBid's impression JSON, which
                // also carries the others, such as country and creative.
                return new JSONObject().put("net_payout", data.getNetPayout()).put("currency", data.getCurrency())
                        .put("price_accuracy", String.valueOf(data.getPriceAccuracy())).put("demand_source", data.getDemandSource())
                        .put("network_instance_id", data.getNetworkInstanceId()).put("placement_type", String.valueOf(data.getPlacementType()))
                        .put("impression_depth", data.getImpressionDepth()).toString();
            } catch (JSONException e) {
                return "{}";
            }
        }
    }
}
