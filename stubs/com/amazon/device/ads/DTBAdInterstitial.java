// Stand-in for Amazon APS's full-screen ad (an ad service, not rebuilt): a non-empty bid loads at once, an empty one
// fails; it shows as a plain full-screen dialog whose "Ad" label is a click and whose "Close" button completes it.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import standin.PlainAdDialog;

public class DTBAdInterstitial {
    private final Context context;
    private final DTBAdInterstitialListener listener;

    public DTBAdInterstitial(Context context, DTBAdInterstitialListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        if (bidInfo == null || bidInfo.isEmpty()) {
            listener.onAdFailed(null);
        } else {
            listener.onAdLoaded(null);
        }
    }

    public void show() {
        View[] layout = new View[1];
        layout[0] = PlainAdDialog.show(context, Color.rgb(255, 153, 0), v -> listener.onAdClicked(v),
                v -> listener.onVideoCompleted(v), () -> listener.onAdClosed(layout[0]));
        listener.onAdOpen(layout[0]);
        listener.onImpressionFired(layout[0]);
    }
}
