// Stand-in for a FairBid SDK internal (not in the tree): an Ogury interstitial that the adapter loads through its
// listener (OguryInterstitialCachedAd) and shows.
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryInterstitialAd;

public final class CachedInterstitialAd extends OguryCachedAd implements AdLoadListener {
    public OguryInterstitialAd interstitialAd;

    public CachedInterstitialAd(String adUnitId, Context context, AdDisplay adDisplay) {
        super(adUnitId, context, adDisplay);
    }

    public SettableFuture<DisplayableFetchResult> load() {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        interstitialAd = new OguryInterstitialAd(context, adUnitId);
        interstitialAd.setListener(new OguryInterstitialCachedAd(fetchResult, this));
        interstitialAd.load();
        return fetchResult;
    }

    @Override
    public void onLoadError(AdError error) {
        Logger.debug("CachedInterstitialAd - onLoadError");
    }

    @Override
    public void onAdReady(Object ad) {
        Logger.debug("CachedInterstitialAd - onAdReady");
    }

    @Override
    public boolean isAvailable() {
        return interstitialAd != null && interstitialAd.isLoaded();
    }

    @Override
    public AdDisplay show() {
        if (isAvailable()) {
            interstitialAd.show();
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return adDisplay;
    }
}
