/*
 * Binds a fetch future and a cached interstitial to OguryAdListenerBase for Ogury interstitial
 * callbacks, adding no methods of its own. The base constructor receives both arguments before
 * they are null-checked.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ogury.ed.OguryInterstitialAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class OguryInterstitialCachedAd extends OguryAdListenerBase<CachedInterstitialAd> implements OguryInterstitialAdListener {
    public OguryInterstitialCachedAd(SettableFuture<DisplayableFetchResult> settableFuture, CachedInterstitialAd cachedInterstitialAd) {
        super(settableFuture, cachedInterstitialAd);
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResult");
        Intrinsics.checkNotNullParameter(cachedInterstitialAd, "cachedInterstitialAd");
    }
}
