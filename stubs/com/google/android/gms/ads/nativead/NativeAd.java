// Stand-in for Google Mobile Ads' native ad (an ad service, not rebuilt): its impression and paid events fire when a
// NativeAdView shows it.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

public class NativeAd {
    public final AdListener listener;
    public OnPaidEventListener paidListener;
    public boolean destroyed;

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public NativeAd(AdListener listener) {
        this.listener = listener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    public void destroy() {
        destroyed = true;
    }

    // an impression: the loader's listener and the paid listener hear of it
    public void recordImpression() {
        if (listener != null) listener.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue());
    }
}
