// Stand-in for Unity Ads (an ad service, not rebuilt): an ad for a non-empty placement loads at once (answered on the
// main thread) and shows as a plain full-screen dialog whose "Ad" label is a click; "Close" completes it, backing out
// skips it.
package com.unity3d.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            LinearLayout layout = new LinearLayout(activity);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView label = new TextView(activity);
            label.setText("Ad");
            label.setGravity(Gravity.CENTER);
            label.setBackgroundColor(Color.rgb(34, 34, 34));
            label.setTextColor(Color.WHITE);
            label.setOnClickListener(v -> listener.onUnityAdsShowClick(placementId));
            layout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
            Button close = new Button(activity);
            close.setText("Close");
            boolean[] completed = {false};
            close.setOnClickListener(v -> {
                completed[0] = true;
                dialog.dismiss();
            });
            layout.addView(close);
            dialog.setContentView(layout);
            dialog.setOnDismissListener(d -> listener.onUnityAdsShowComplete(placementId,
                    completed[0] ? UnityAdsShowCompletionState.COMPLETED : UnityAdsShowCompletionState.SKIPPED));
            dialog.show();
            listener.onUnityAdsShowStart(placementId);
        });
    }
}
