/*
 * Forwards AppLovin interstitial callbacks to a cached ad. Load callbacks complete the ad's fetch
 * future, either with the ad or with a failure. Display callbacks send to its click and display
 * streams and mark it closed. After a successful display, metadata for the interstitial instance
 * is requested and delivered to a callback bound to the same cached ad.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.mediation.adapter.applovin.AppLovinAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinListener implements AppLovinAdClickListener, AppLovinAdDisplayListener, AppLovinAdLoadListener {
    public final AppLovinCachedInterstitialAd cachedAd;

    public AppLovinListener(@NonNull AppLovinCachedInterstitialAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override
    public void adClicked(@NonNull AppLovinAd appLovinAd) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");

        this.cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void adDisplayed(@NonNull AppLovinAd appLovinAd) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");

        this.cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        this.cachedAd.metadataStore.getMetadataForInstance(Constants.AdType.INTERSTITIAL, this.cachedAd.instanceId, new ApplovinMetadataCallback(this.cachedAd));
    }

    @Override
    public void adHidden(@NonNull AppLovinAd appLovinAd) {

        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");

        // Hiding only flips the close listener to true; no display or click event is sent here.
        cachedAd.adDisplay.closeListener.set(true);
    }

    @Override
    public void adReceived(@NonNull AppLovinAd appLovinAd) {
        Intrinsics.checkNotNullParameter(appLovinAd, "appLovinAd");

        cachedAd.ad = appLovinAd;
        // The ad is stored before the future completes, so code woken by the future finds it
        // already set.
        cachedAd.fetchFuture.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        // The numeric AppLovin error is mapped to a RequestFailure, and the future completes with
        // a failure result, so callers waiting on the fetch still get an answer.
        RequestFailure requestFailure = AppLovinAdapter.Companion.toRequestFailure(errorCode);
        FetchFailure fetchFailure = new FetchFailure(requestFailure, "No ads available from Applovin");
        cachedAd.fetchFuture.set(new DisplayableFetchResult(fetchFailure));
    }
}
