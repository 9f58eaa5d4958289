package com.torvifen.am;

import android.content.Context;
import android.util.AttributeSet;

import app.ads.formats.NativeAdStyles;

/** The AdMob native template: the Ad Manager template's frame and NativeAdView, styled with the AdMob styles. */
public class TemplateView extends com.torvifen.adx.TemplateView {
    public NativeAdStyles adStyles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeAdStyles styles) {
        adStyles = styles;
    }
}
