// Stand-in for FairBid's full-screen placements (an ad service, not rebuilt): a request for a non-empty placement is
// filled at once (answered on the main thread) with impression data earning impressionPayout; a shown ad is a plain
// full-screen dialog marked "Ad" whose "Close" button counts as completed, backing out does not.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.fyber.fairbid.ads.rewarded.RewardedListener;
import standin.PlainAdDialog;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class FullscreenPlacement {
    // what one impression earns (USD)
    static double impressionPayout = 0.01;

    private final PlacementType type;
    private final Map<String, ImpressionData> available = new HashMap<>();
    FullscreenListener listener;

    FullscreenPlacement(PlacementType type) {
        this.type = type;
    }

    void request(final String placementId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRequestStart(placementId);
            if (placementId == null || placementId.isEmpty()) {
                if (listener != null) listener.onUnavailable(placementId);
                return;
            }
            available.put(placementId, new Impression(placementId, type));
            if (listener != null) listener.onAvailable(placementId);
        });
    }

    boolean isAvailable(String placementId) {
        return available.containsKey(placementId);
    }

    ImpressionData getImpressionData(String placementId) {
        return available.get(placementId);
    }

    void show(final String placementId, final Activity activity) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            activity.runOnUiThread(() -> show(placementId, activity));
            return;
        }
        final ImpressionData data = available.remove(placementId);
        if (data == null) return;
        final boolean[] completed = {false};
        PlainAdDialog.show(activity, Color.rgb(0, 150, 136), null, v -> completed[0] = true, () -> {
            if (listener == null) return;
            if (completed[0] && listener instanceof RewardedListener) {
                ((RewardedListener) listener).onCompletion(placementId, true);
            }
            listener.onHide(placementId);
        });
        if (listener != null) listener.onShow(placementId, data);
    }

    static final class Impression implements ImpressionData {
        private final String placementId;
        private final PlacementType type;
        private final String id = UUID.randomUUID().toString();

        Impression(String placementId, PlacementType type) {
            this.placementId = placementId;
            this.type = type;
        }

        public double getNetPayout() {
            return impressionPayout;
        }

        public String getCurrency() {
            return "USD";
        }

        public PriceAccuracy getPriceAccuracy() {
            return PriceAccuracy.PROGRAMMATIC;
        }

        /**
         * Always "FairBid" in this stub, whereas FairBid names the ad network whose ad filled the
         * impression.
         */
        public String getDemandSource() {
            return "FairBid";
        }

        public String getRenderingSdk() {
            return "FairBid";
        }

        public String getRenderingSdkVersion() {
            return "";
        }

        public String getNetworkInstanceId() {
            return placementId;
        }

        public PlacementType getPlacementType() {
            return type;
        }

        public String getCountryCode() {
            return Locale.getDefault().getCountry();
        }

        public String getImpressionId() {
            return id;
        }

        public String getAdvertiserDomain() {
            return "";
        }

        public String getCreativeId() {
            return "";
        }

        public String getCampaignId() {
            return "";
        }

        /**
         * Fixed at 1 here, whereas FairBid counts the impressions served so far in the session.
         */
        public int getImpressionDepth() {
            return 1;
        }

        public String getVariantId() {
            return "";
        }

        public String getJsonString() {
            return DefaultImpls.getJsonString(this);
        }
    }
}
