// Stand-in for Ogury's interstitial (an ad service, not rebuilt): an ad for a non-empty unit loads at once (an empty
// one fails with no fill); it shows as a plain full-screen dialog marked "Ad" (a tap on it is a click) whose "Close"
// button closes it.
package com.ogury.ed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import standin.PlainAdDialog;

public class OguryInterstitialAd {
    private final Context context;
    private final String adUnitId;
    private OguryInterstitialAdListener listener;
    private boolean loaded;

    public OguryInterstitialAd(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void setListener(OguryInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        loaded = adUnitId != null && !adUnitId.isEmpty();
        if (loaded) {
            listener.onAdLoaded();
        } else {
            listener.onAdError(new OguryError(OguryError.NO_FILL, "No ad for unit '" + adUnitId + "'"));
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> {
            PlainAdDialog.show(activity, Color.rgb(233, 30, 99), v -> listener.onAdClicked(), null, () -> listener.onAdClosed());
            listener.onAdDisplayed();
        });
    }
}
