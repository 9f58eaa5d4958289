// Stand-in for the Chartboost SDK (an ad service, not rebuilt): an interstitial of a location; caching loads it at
// once (an empty location is not filled); it shows as a plain full-screen dialog whose "Ad" text is the ad to click
// and whose "Close" button dismisses it.
package com.chartboost.sdk.ads;

import android.app.Activity;
import android.graphics.Color;

import com.chartboost.sdk.callback.InterstitialCallback;
import standin.PlainAdDialog;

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
        PlainAdDialog.show(activity, Color.TRANSPARENT, v -> callback.onAdClicked(this), null, () -> callback.onAdDismiss(this));
        callback.onImpressionRecorded(this);
    }
}
