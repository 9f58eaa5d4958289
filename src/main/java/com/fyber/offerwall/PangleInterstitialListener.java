/*
 * Forwards Pangle interstitial interaction callbacks to the PangleInterstitialAdapter: clicks go
 * to onClick, dismissal goes to onClose, and the ad being shown goes to onImpression.
 */
package com.fyber.offerwall;

import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;

import kotlin.jvm.internal.Intrinsics;

public final class PangleInterstitialListener implements PAGInterstitialAdInteractionListener {
    public final PangleInterstitialAdapter adapter;

    public PangleInterstitialListener(PangleInterstitialAdapter pangleInterstitialAdapter) {
        Intrinsics.checkNotNullParameter(pangleInterstitialAdapter, "pangleInterstitialAdapter");
        this.adapter = pangleInterstitialAdapter;
    }

    @Override
    public final void onAdClicked() {
        this.adapter.onClick();
    }

    @Override
    public final void onAdDismissed() {
        this.adapter.onClose();
    }

    @Override
    public final void onAdShowed() {
        // Showing the ad is what counts as the impression for the adapter.
        this.adapter.onImpression();
    }
}
