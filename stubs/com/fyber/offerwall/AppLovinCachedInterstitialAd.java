// Stand-in for a FairBid SDK internal (not in the tree): an AppLovin interstitial of one zone, loaded and shown
// through the AppLovin SDK with an AppLovinListener.
package com.fyber.offerwall;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public final class AppLovinCachedInterstitialAd extends ApplovinCachedAd {
    public final String instanceId;
    public final MetadataStore metadataStore;
    public final ActivityProvider activityProvider;
    public final SettableFuture<DisplayableFetchResult> fetchFuture = SettableFuture.create();
    public AppLovinAd ad;

    public AppLovinCachedInterstitialAd(String instanceId, MetadataStore metadataStore, ActivityProvider activityProvider) {
        this.instanceId = instanceId;
        this.metadataStore = metadataStore;
        this.activityProvider = activityProvider;
    }

    public SettableFuture<DisplayableFetchResult> load(Context context) {
        AppLovinSdk.getInstance(context).loadNextAdForZoneId(instanceId, new AppLovinListener(this));
        return fetchFuture;
    }

    @Override
    public boolean isAvailable() {
        return ad != null;
    }

    @Override
    public AdDisplay show() {
        if (ad == null || activityProvider.getForegroundActivity() == null) {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            AppLovinListener listener = new AppLovinListener(this);
            ad.show(activityProvider.getForegroundActivity(), listener, listener);
        }
        return adDisplay;
    }
}
