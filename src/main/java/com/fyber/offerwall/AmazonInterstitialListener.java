/*
 * Relays Amazon DTB interstitial callbacks to an AmazonInterstitialAdapter subclass. Load outcomes
 * become values in the adapter's fetchResult future, and click, close and impression are passed on
 * to the adapter. A load success needs the adapter's interstitial field to still be set when
 * onAdLoaded arrives, while a load failure clears that field and reports no fill. Open and
 * left-application events are ignored, and video completion falls back to the interface default.
 */
package com.fyber.offerwall;

import android.view.View;

import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public abstract class AmazonInterstitialListener<AdAdapter extends AmazonInterstitialAdapter> implements DTBAdInterstitialListener {
    public final AdAdapter adAdapter;

    public AmazonInterstitialListener(final AdAdapter adAdapter) {
        this.adAdapter = adAdapter;
    }

    @Override
    public final void onAdClicked(View view) {
        this.adAdapter.onClick();
    }

    @Override
    public final void onAdClosed(View view) {
        this.adAdapter.onClose();
    }

    @Override
    public final void onAdFailed(View view) {
        AdAdapter adapter = this.adAdapter;
        Logger.debug(adapter.getName() + " - onLoadError() triggered");
        // Because the reference is cleared first, a later onAdLoaded on this adapter reports
        // UNKNOWN instead of wrapping the failed interstitial.
        adapter.interstitial = null;
        adapter.fetchResult.set(new DisplayableFetchResult(FetchFailure.NO_FILL));
    }

    @Override
    public final void onAdLeftApplication(View view) {

    }

    @Override
    public final void onAdLoaded(View view) {
        AdAdapter adapter = this.adAdapter;
        Logger.debug(adapter.getName() + " - onLoad() triggered");
        final DTBAdInterstitial interstitial = adapter.interstitial;
        // The display bundles the loaded interstitial with the adapter's name, price, activity
        // provider and adDisplay, so all of these must be ready before loading finishes.
        if (interstitial != null) {
            adapter.fetchResult.set(new DisplayableFetchResult(new DtbInterstitialDisplay(adapter.getName(), adapter.price, interstitial, adapter.activityProvider, adapter.adDisplay)));
            return;
        }
        adapter.fetchResult.set(new DisplayableFetchResult(FetchFailure.UNKNOWN));
    }

    @Override
    public final void onAdOpen(View view) {
    }

    @Override
    public final void onImpressionFired(View view) {
        this.adAdapter.onImpression();
    }

    @Override
    public void onVideoCompleted(View view) {
        DTBAdInterstitialListener.super.onVideoCompleted(view);
    }
}
