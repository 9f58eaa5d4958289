// Stand-in for a loaded full-screen ad of Google Mobile Ads (an ad service, not rebuilt): shows as a plain full-screen
// dialog marked "Ad" whose "Close" button (or back) dismisses it; shown, impression and paid events fire as it opens.
package com.google.android.gms.ads;

import android.app.Activity;
import android.graphics.Color;

import standin.PlainAdDialog;

public abstract class FullScreenAd {
    public FullScreenContentCallback callback;
    public OnPaidEventListener paidListener;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void show(final Activity activity) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            activity.runOnUiThread(() -> show(activity));
            return;
        }
        PlainAdDialog.show(activity, Color.rgb(66, 133, 244), null, v -> completed(activity), () -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paidListener != null) paidListener.onPaidEvent(new AdValue());
    }

    // the "Close" button was pressed: the ad was watched to its end
    protected void completed(Activity activity) {
    }
}
