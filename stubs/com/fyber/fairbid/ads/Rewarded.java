// Stand-in for FairBid's rewarded API (an ad service, not rebuilt): see FullscreenPlacement.
package com.fyber.fairbid.ads;

import android.app.Activity;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public final class Rewarded {
    private static final FullscreenPlacement placements = new FullscreenPlacement(PlacementType.REWARDED);
    private static RewardedListener listener;

    private static final FullscreenPlacement.Events events = new FullscreenPlacement.Events() {
        public void onAvailable(String id) {
            if (listener != null) listener.onAvailable(id);
        }

        public void onUnavailable(String id) {
            if (listener != null) listener.onUnavailable(id);
        }

        public void onRequestStart(String id) {
            if (listener != null) listener.onRequestStart(id);
        }

        public void onShow(String id, ImpressionData data) {
            if (listener != null) listener.onShow(id, data);
        }

        public void onCompletion(String id) {
            if (listener != null) listener.onCompletion(id, true);
        }

        public void onHide(String id) {
            if (listener != null) listener.onHide(id);
        }
    };

    public static void setRewardedListener(RewardedListener value) {
        listener = value;
    }

    public static void request(String placementId) {
        placements.request(placementId, events);
    }

    public static boolean isAvailable(String placementId) {
        return placements.isAvailable(placementId);
    }

    public static ImpressionData getImpressionData(String placementId) {
        return placements.getImpressionData(placementId);
    }

    public static void show(String placementId, ShowOptions options, Activity activity) {
        placements.show(placementId, activity, events);
    }
}
