// Stand-in for FairBid's interstitial API (an ad service, not rebuilt): see FullscreenPlacement.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.interstitial.InterstitialListener;

public final class Interstitial {
    private static final FullscreenPlacement placements = new FullscreenPlacement(PlacementType.INTERSTITIAL);

    public static void setInterstitialListener(InterstitialListener value) {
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
     * The options are ignored here, while FairBid sends their custom parameters with the show.
     */
    public static void show(String placementId, ShowOptions options, Activity activity) {
        placements.show(placementId, activity);
    }
}
