// Stand-in for FairBid's rewarded API (an ad service, not rebuilt): see FullscreenPlacement.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static final FullscreenPlacement placements = new FullscreenPlacement(PlacementType.REWARDED);

    public static void setRewardedListener(RewardedListener value) {
        placements.listener = value;
    }

    public static void request(String placementId) {
        placements.request(placementId);
    }

    public static boolean isAvailable(String placementId) {
        return placements.isAvailable(placementId);
    }

    public static ImpressionData getImpressionData(String placementId) {
        return placements.getImpressionData(placementId);
    }

    /**
     * The options and their custom parameters are ignored in this stub, whereas FairBid passes a
     * rewarded show's custom parameters on to the server-side reward callback.
     */
    public static void show(String placementId, ShowOptions options, Activity activity) {
        placements.show(placementId, activity);
    }
}
