// Stand-in for Pangle's interstitial (an ad service, not rebuilt): a loaded one shows as a plain full-screen dialog
// whose "Ad" label is a click and whose "Close" button dismisses it.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import standin.PlainAdDialog;

public class PAGInterstitialAd implements PangleAd {
    private PAGInterstitialAdInteractionListener listener;

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        PlainAdDialog.show(activity, Color.rgb(0, 170, 170), v -> listener.onAdClicked(), null, () -> listener.onAdDismissed());
        listener.onAdShowed();
    }
}
