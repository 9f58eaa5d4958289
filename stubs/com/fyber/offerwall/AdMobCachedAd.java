// Stand-in for a FairBid SDK internal (not in the tree): a fetched Google Mobile Ads full-screen ad: the loaded ad, and
// its show events handed to its display.
package com.fyber.offerwall;

import android.app.Activity;
import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.google.android.gms.ads.AdError;

public abstract class AdMobCachedAd<T> implements CachedAd {
    public final AdDisplay adDisplay = AdDisplay.newBuilder().build();
    public T ad;
    final Context context;
    final String adUnitId;
    private final ActivityProvider activityProvider;

    AdMobCachedAd(Context context, String adUnitId, ActivityProvider activityProvider) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.activityProvider = activityProvider;
    }

    // the foreground activity to show the ad on; null, told to the display as NOT_READY, without one or without an ad
    Activity showActivity() {
        Activity activity = activityProvider.getForegroundActivity();
        if (ad == null || activity == null) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
            return null;
        }
        return activity;
    }

    public void onLoad(T ad) {
        this.ad = ad;
    }

    public void onFetchError(AdError error) {
        Logger.debug(getClass().getSimpleName() + " - load error " + error.getCode() + " - " + error.getMessage());
        ad = null;
    }

    @Override
    public boolean isAvailable() {
        return ad != null;
    }

    public void onShown() {
        adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    public void onImpression() {
        adDisplay.billableImpressionListener.set(true);
    }

    public void onClick() {
        adDisplay.clickEventStream.sendEvent(true);
    }

    public void onClose() {
        adDisplay.closeListener.set(true);
    }

    public void onShowError(AdError error) {
        adDisplay.displayEventStream.sendEvent(new DisplayResult(AdMobErrorMapper.toDisplayError(error)));
    }
}
