// Stand-in for Google Mobile Ads' banner view (an ad service, not rebuilt): a plain panel marked "Ad"; a banner for a
// non-empty ad unit loads at once (answered on the main thread), its impression fires as it is attached to a window
// and a tap on it is a click.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import standin.AdPanel;

public class AdView extends AdPanel {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    public boolean destroyed;

    public AdView(Context context) {
        super(context, Color.rgb(66, 133, 244), Color.WHITE);
        setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked();
        });
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "no fill"));
            } else {
                listener.onAdLoaded();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null && !destroyed) listener.onAdImpression();
    }

    public void destroy() {
        destroyed = true;
    }
}
