// Stand-in for a FairBid SDK internal (not in the tree): AdMob's fetched banner: an AdView loaded with
// AdMobBannerListener, shown through AdMobBannerWrapper; a click or impression goes to its display.
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AdMobCachedBannerAd implements CachedAd {
    public final AdView adView;
    public final AdDisplay adDisplay = AdDisplay.newBuilder().build();

    public AdMobCachedBannerAd(Context context, String adUnitId) {
        adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(AdSize.BANNER);
    }

    public SettableFuture<DisplayableFetchResult> load() {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        adView.setAdListener(listener(fetchResult));
        adView.loadAd(new AdRequest.Builder().build());
        return fetchResult;
    }

    protected AdListener listener(SettableFuture<DisplayableFetchResult> fetchResult) {
        return new AdMobBannerListener(this, fetchResult);
    }

    @Override
    public boolean isAvailable() {
        return !adView.destroyed;
    }

    @Override
    public AdDisplay show() {
        adDisplay.displayEventStream.sendEvent(new DisplayResult(new AdMobBannerWrapper(adView)));
        return adDisplay;
    }

    public void onClick() {
        adDisplay.clickEventStream.sendEvent(true);
    }

    public void onImpression() {
        adDisplay.billableImpressionListener.set(true);
    }

    public void onLoadError(LoadAdError error) {
        Logger.debug(getClass().getSimpleName() + " - load error " + error.getCode() + " - " + error.getMessage());
    }
}
