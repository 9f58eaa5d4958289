/*
 * Shows a native ad with a caller-supplied icon, headline and close button, starting invisible.
 * bindAd stores the inputs and builds the ad view at once if AdLoadingHelper already holds ads.
 * Otherwise adListener builds it on the first load notification, while nativeLoaded is still
 * false. Building does not attach the view: refreshAd binds the ad into it through a
 * NativeAdViewProvider, adds it and shows the container. The close button empties and hides the
 * container, then notifies closeHandler.
 */
package com.ixtefen.ads.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ixtefen.bb.R;

import ads.nativeview.AdViewHost;

import render.NativeAdViewProvider;

import app.ads2.AdSettings;

import loader.AdLoadingHelper;

import listener.AdLoadHandler;
import app.ads3.PageLoadTimer;

/**
 * Native ad view with a close button and a headline.
 */
public class CloseableNativeAdView extends FrameLayout {

    public Activity activity;
    public String titleText;
    public int iconRes;
    public AdViewHost adLoader;
    public AdCallback callback;

    public boolean nativeLoaded = false;
    /**
     * Reset to true by bindAd; when false, getNative returns without building a view.
     */
    public boolean nativeEnabled = true;

    public AdLoadHandler closeHandler;
    /**
     * Created by getNative and reused by refreshAd; null until getNative gets past all its checks.
     */
    public MaxNativeAdView nativeAdView;

    public CloseableNativeAdView(@NonNull Context context) {
        this(context, null);
    }

    public CloseableNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloseableNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(INVISIBLE);
    }

    public final PageLoadTimer adListener = new PageLoadTimer() {
        @Override
        public void onAdLoaded(String source) {
            super.onAdLoaded(source);
            if (CloseableNativeAdView.isNativeLoaded(CloseableNativeAdView.this)) return;
            CloseableNativeAdView.loadNative(CloseableNativeAdView.this);
        }
    };

    private void getNative(){
        if (activity == null){
            return;
        }
        if (activity.isFinishing() || activity.isDestroyed()) return;
        // Returns early when the helper has no host for this activity, leaving nativeLoaded false
        // so a later load notification can try again.
        adLoader = AdLoadingHelper.getInstance().getHost(activity);
        if (adLoader == null) {
            return;
        }
        if (nativeEnabled){
            nativeAdView = new MaxNativeAdView(getNativeBinder(), activity);
            ((ImageView)nativeAdView.findViewById(R.id.iconImage)).setImageResource(iconRes);
            ((TextView)nativeAdView.findViewById(R.id.headline)).setText(titleText);
            // callback and closeHandler from bindAd are called here and in refreshAd without null
            // checks, so both must be non-null.
            callback.onAdReady();

            nativeAdView.findViewById(R.id.closeButton).setOnClickListener(view -> onCloseClicked(view));
            nativeLoaded = true;
        }
    }

    private void onCloseClicked(View view){
        removeAllViews();
        setVisibility(GONE);
        closeHandler.onClose();
    }

    public interface AdCallback {
        void onAdReady();
        void onAdReset();
    }

    /**
     * Resets the loaded flags so a rebind builds a new view. The listener is registered after the
     * optional immediate build, so when ads are already cached the view is built now and the later
     * notification is skipped by the nativeLoaded check.
     */
    public void bindAd(Activity originActivity, int iconRes, String headlineText, AdLoadHandler closeHandler, AdCallback callback){
        this.activity = originActivity;
        nativeLoaded = false;
        nativeEnabled = true;
        this.iconRes = iconRes;
        this.titleText = headlineText;
        this.closeHandler = closeHandler;
        this.callback = callback;
        if (AdLoadingHelper.getInstance().getCount() > 0){
            getNative();
        }
        this.setLayoutParams(this.getLayoutParams());
        AdLoadingHelper.getInstance().addListener(adListener);
        AdLoadingHelper.getInstance().load(originActivity);
    }

    public void refreshAd(){
        NativeAdViewProvider nativeAdRenderer = new NativeAdViewProvider(adLoader){
            @Override
            public MaxNativeAdView getAdView() {
                return nativeAdView;
            }
        };
        // closeHandler.onShown and callback.onAdReset run even when adLoader is null and nothing
        // is shown.
        closeHandler.onShown();
        callback.onAdReset();
        if (adLoader == null) return;
        adLoader.bind(activity, nativeAdRenderer, AdSettings.getInstance().getNativeUnitId(), adListener);
        removeAllViews();
        addView(nativeAdView);
        setVisibility(VISIBLE);
    }

    public MaxNativeAdViewBinder getNativeBinder(){
        return new MaxNativeAdViewBinder.Builder(R.layout.nativeAdCloseable)
                .setTitleTextViewId(R.id.title)
                .setBodyTextViewId(R.id.bodyText)
                .setMediaContentViewGroupId(R.id.mediaContainer)
                .setCallToActionButtonId(R.id.callToAction)
                .build();
    }

    public static void loadNative(CloseableNativeAdView this2) {
        this2.getNative();
    }

    public static boolean isNativeLoaded(CloseableNativeAdView this2) {
        return this2.nativeLoaded;
    }
}
