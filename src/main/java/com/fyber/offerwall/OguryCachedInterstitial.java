/*
 * Cached Ogury ad whose show() emits a display result wrapping a banner view and then returns the
 * AdDisplay the caller observes. The banner view comes from a lazy value, so it is built on the
 * first show and the same view is reused on later calls. The load callbacks only log or do
 * nothing, and isAvailable reports true regardless of load state.
 */
package com.fyber.offerwall;

import android.content.Context;

import androidx.annotation.NonNull;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryBannerAdView;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class OguryCachedInterstitial extends OguryCachedAd implements AdLoadListener {
    public final SettableFuture<DisplayableFetchResult> fetchFuture = SettableFuture.create();
    public final Lazy bannerAdLazy;

    public OguryCachedInterstitial(@NonNull OguryAPIWrapper oguryAPIWrapper,
                                   @NonNull String adUnitId,
                                   @NonNull Context context,
                                   @NonNull AdDisplay adDisplay) {
        super(adUnitId, context, adDisplay);

        // Deferring creation keeps the view, and its use of the context, from being built until
        // show() runs.
        bannerAdLazy = LazyKt.lazy(new OguryBannerFactory(oguryAPIWrapper,context));
    }

    @Override
    public void onLoadError(@NonNull AdError error) {
        Logger.debug("OguryCachedInterstitialAd - onLoadError");
    }

    @Override
    public void onAdReady(@NonNull Object ad) {}

    @NonNull
    @Override
    public AdDisplay show() {
        // The display event is sent before adDisplay is returned, and getValue here is what
        // triggers building the banner the first time.
        adDisplay.displayEventStream.sendEvent(new DisplayResult(new OguryBannerWrapper((OguryBannerAdView) bannerAdLazy.getValue())));
        Logger.debug("OguryCachedInterstitialAd - show() called");
        return adDisplay;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }
}
