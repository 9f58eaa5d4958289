/*
 * A frame that creates a NativeAdView filling itself and forwards each native ad to it, keeping
 * the ad and a style object as public fields. setStyles only stores the styles; nothing here
 * applies them.
 */
package com.torvifen.adx;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.admanager.NativeTemplateStyles;

/** The Ad Manager native template: a frame holding the NativeAdView that the native ad is shown in. */
public class TemplateView extends FrameLayout {
    public NativeAd nativeAd;
    public final NativeAdView nativeAdView;
    public NativeTemplateStyles styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The ad view is built in the constructor and added as the only child, so it exists before
        // any ad is set.
        nativeAdView = new NativeAdView(context);
        addView(nativeAdView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStyles(NativeTemplateStyles styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        nativeAdView.setNativeAd(ad);
    }
}
