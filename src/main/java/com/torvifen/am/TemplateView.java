package com.torvifen.am;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.formats.NativeAdStyles;

/** The AdMob native template: a frame holding the NativeAdView that the native ad is shown in. */
public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;
    public final NativeAdView nativeAdView;
    public NativeAdStyles styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        nativeAdView = new NativeAdView(context);
        addView(nativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStyles(NativeAdStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        nativeAdView.setNativeAd(ad);
    }
}
