// Stand-in for the Chartboost SDK (an ad service, not rebuilt): an interstitial of a location; caching loads it at
// once (an empty location is not filled); it shows as a plain full-screen dialog whose "Ad" text is the ad to click
// and whose "Close" button dismisses it.
package com.chartboost.sdk.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chartboost.sdk.callback.InterstitialCallback;

public final class Interstitial {
    public final String location;
    private final Activity activity;
    private final InterstitialCallback callback;
    private boolean cached;

    public Interstitial(Activity activity, String location, InterstitialCallback callback) {
        this.activity = activity;
        this.location = location;
        this.callback = callback;
    }

    public void cache() {
        cached = !location.isEmpty();
        callback.onAdLoaded(this, cached ? null : "No ad for location " + location);
    }

    public boolean isCached() {
        return cached;
    }

    public void show() {
        cached = false;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setOnClickListener(v -> callback.onAdClicked(this));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(ad);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> callback.onAdDismiss(this));
        dialog.show();
        callback.onImpressionRecorded(this);
    }
}
