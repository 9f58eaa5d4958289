// Stand-in for Unity Ads (an ad service, not rebuilt): an ad for a non-empty placement loads at once (answered on the
// main thread) and shows as a plain full-screen dialog whose "Ad" label is a click; "Close" completes it, backing out
// skips it.
package com.unity3d.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import standin.PlainAdDialog;

public final class UnityAds {
    private UnityAds() {
    }

    public enum UnityAdsShowCompletionState {
        SKIPPED, COMPLETED
    }

    public interface IUnityAdsLoadListener {
        void onUnityAdsAdLoaded(String placementId);

        void onUnityAdsFailedToLoad(String placementId, String message);
    }

    public interface IUnityAdsShowListener {
        void onUnityAdsShowStart(String placementId);

        void onUnityAdsShowClick(String placementId);

        void onUnityAdsShowComplete(String placementId, UnityAdsShowCompletionState state);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onUnityAdsFailedToLoad(placementId, "no fill");
            } else {
                listener.onUnityAdsAdLoaded(placementId);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        activity.runOnUiThread(() -> {
            boolean[] completed = {false};
            PlainAdDialog.show(activity, Color.rgb(34, 34, 34), v -> listener.onUnityAdsShowClick(placementId),
                    v -> completed[0] = true, () -> listener.onUnityAdsShowComplete(placementId,
                            completed[0] ? UnityAdsShowCompletionState.COMPLETED : UnityAdsShowCompletionState.SKIPPED));
            listener.onUnityAdsShowStart(placementId);
        });
    }
}
