/*
 * Shows a native ad inside a rounded white card that stays hidden until an ad view is attached.
 * loadAd stores the activity, resets the flags and, when AdLoadingHelper already holds ads, builds
 * and binds a view at once. It then sizes and pads the card, registers adListener and asks the
 * helper to load. getNative2 creates a MaxNativeAdView, binds the ad through a
 * NativeAdViewProvider and replaces the card's children with it. adListener builds on the first
 * load notification and rebuilds after each render; delNative turns showing off and drops the
 * listener.
 */
package com.ixtefen.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ixtefen.bb.R;

import ads.nativeview.AdViewHost;

import render.NativeAdViewProvider;

import app.ads2.AdSettings;

import loader.AdLoadingHelper;

import app.ads3.PageLoadTimer;

public class NativeAdsView extends CardView {

    public Activity activity;

    public final String logTag = NativeAdsView.class.getSimpleName();

    public boolean adLoaded = false;
    /**
     * When false, getNative2 still marks adLoaded but attaches no view; loadAd sets it back to
     * true.
     */
    public boolean showEnabled = true;

    public int heightOverride = -1;
    /**
     * Read from the view's XML attributes in the constructor, defaulting to 0.
     */
    public int styleValue = 0;

    public NativeAdsView(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeAdsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        setCardElevation(dpToPx(4));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.styleableAttrs);
        this.styleValue = typedArray.getInt(R.styleable.styleableAttrs_attrIndex, 0);
        setCardBackgroundColor(Color.WHITE);
        setRadius(dpToPx(16));
    }

    public PageLoadTimer adListener = new PageLoadTimer() {

        @Override
        public void onAdLoaded(String source) {
            super.onAdLoaded(source);
            // Skips load notifications once a view has been built, so only the first one builds
            // here.
            if (NativeAdsView.isAdLoaded(NativeAdsView.this)) return;
            NativeAdsView.refreshNative(NativeAdsView.this);
        }

        @Override
        public void onAdRendered(String placement, String networkName, String adUnitId, String nativeAdKey) {
            super.onAdRendered(placement, networkName, adUnitId, nativeAdKey);
            // Each render rebuilds and rebinds a new view, then clears adLoaded so the next load
            // notification may build again.
            NativeAdsView.refreshNative(NativeAdsView.this);
            NativeAdsView.setAdLoaded(NativeAdsView.this, false);
        }
    };

    private void getNative2(){
        if (activity == null){
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) return;
        AdViewHost adLoader = AdLoadingHelper.getInstance().getHost(activity);
        if (adLoader == null) {
            return;
        }
        // Set before the showEnabled check, so a load while showing is off still counts as loaded.
        adLoaded = true;
        if (showEnabled){
            MaxNativeAdView nativeAdView = new MaxNativeAdView(getNativeBinder(), activity);
            NativeAdViewProvider nativeAdRenderer = new NativeAdViewProvider(adLoader){
                @Override
                public MaxNativeAdView getAdView() {
                    return nativeAdView;
                }
            };
            adLoader.bind(activity, nativeAdRenderer, AdSettings.getInstance().getNativeUnitId(), adListener);
            try {
                removeAllViews();
                addView(nativeAdView);
                setVisibility(VISIBLE);
            } catch (Exception e){

            }
        }
    }

    public void setShow(boolean show) {
        this.showEnabled = show;
    }

    public boolean isShow() {
        return showEnabled;
    }

    public void delNative(){
        try {
            showEnabled = false;
            adListener = null;
            removeAllViews();
        }catch (Exception e){

        }
    }

    public final int dpToPx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public boolean loadAd(Activity originActivity){
        return loadAd(originActivity, -1);
    }

    /**
     * Returns false on every path. A height of -1 means wrap content; any other value is dp, e.g.
     * 120 dp at density 3 gives 360 px.
     */
    public boolean loadAd(Activity originActivity, int height){
        this.activity = originActivity;
        adLoaded = false;
        showEnabled = true;
        if (AdLoadingHelper.getInstance().getCount() > 0){
            getNative2();
        }
        // getLayoutParams must be non-null, so the card needs layout params before loadAd runs.
        ViewGroup.LayoutParams bannerParams = getLayoutParams();
        bannerParams.height = height == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : dpToPx(height);
        // 22 dp of horizontal padding on each side, e.g. 66 px at density 3.
        setPadding(dpToPx(22), 0, dpToPx(22), 0);
        setLayoutParams(bannerParams);
        AdLoadingHelper.getInstance().addListener(adListener);
        AdLoadingHelper.getInstance().load(originActivity);
        return false;
    }

    public MaxNativeAdViewBinder getNativeBinder(){
        return new MaxNativeAdViewBinder.Builder(R.layout.nativeAdCard)
                .setTitleTextViewId(R.id.title)
                .setBodyTextViewId(R.id.bodyText)
                .setIconImageViewId(R.id.iconView)
                .setMediaContentViewGroupId(R.id.mediaContainer)
                .setCallToActionButtonId(R.id.callToAction)
                .build();
    }

    /**
     * Replaces the rounded white card look with a drawable background and square corners.
     */
    public void setBackgroundStyle(){
        this.setRadius(0);
        this.setBackground(this.getResources().getDrawable(R.drawable.cardBackground));
    }

    public static void refreshNative(NativeAdsView this2) {
        this2.getNative2();
    }

    public static boolean setAdLoaded(NativeAdsView this2, boolean adLoaded) {
        this2.adLoaded = adLoaded;
        return adLoaded;
    }

    public static boolean isAdLoaded(NativeAdsView this2) {
        return this2.adLoaded;
    }
}
