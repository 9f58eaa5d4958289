// Stand-in for Google Mobile Ads' native ad view (an ad service, not rebuilt): a plain panel marked "Ad" that records
// the impression of the native ad set into it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;

import standin.AdPanel;

public class NativeAdView extends AdPanel {
    public NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context, Color.rgb(66, 133, 244), Color.WHITE);
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        ad.recordImpression();
    }

    public void destroy() {
        nativeAd = null;
    }
}
