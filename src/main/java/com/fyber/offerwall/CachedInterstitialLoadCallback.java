/*
 * Receives the Google Ad Manager interstitial load outcome and passes it on in two steps: first to
 * the cached ad, then to the shared future as a DisplayableFetchResult. On success the future
 * holds the cached ad itself. On failure it holds a FetchFailure built from a request failure
 * mapped from the error code and from the error message. In both paths the cached ad is updated
 * before the future is set.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CachedInterstitialLoadCallback extends AdManagerInterstitialAdLoadCallback {

    /**
     * Shared with whoever created this callback; it gets the success or error before the future
     * completes.
     */
    public final CachedAd5<AdManagerInterstitialAd> cachedAd;
    /**
     * Completed exactly once per callback invocation, with either the cached ad or a failure.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public CachedInterstitialLoadCallback(InterstitialCachedAd2 cachedAd, SettableFuture fetchResult) {
        super();
        Intrinsics.checkNotNullParameter(cachedAd, "cachedAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedAd = cachedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        Intrinsics.checkNotNullParameter(loadError, "loadError");
        this.cachedAd.onFetchError2(loadError);
        SettableFuture<DisplayableFetchResult> settableFuture = this.fetchResult;
        RequestFailure requestFailure;
        Integer num = null;
        if (loadError != null) {
            num = loadError.getCode();
        }
        // Map the load error code to a request failure
        if (num == null || num.intValue() != 0) {
            if (num != null && num.intValue() == 1) {
                requestFailure = RequestFailure.CONFIGURATION_ERROR;
            } else if (num != null && num.intValue() == 2) {
                requestFailure = RequestFailure.NETWORK_ERROR;
            } else if (num != null && num.intValue() == 3) {
                requestFailure = RequestFailure.NO_FILL;
            } else {
                requestFailure = RequestFailure.UNKNOWN;
            }
        } else {
            requestFailure = RequestFailure.INTERNAL;
        }
        settableFuture.set(new DisplayableFetchResult(new FetchFailure(requestFailure, loadError.getMessage())));
    }

    @Override
    public final void onAdLoaded(AdManagerInterstitialAd obj) {
        AdManagerInterstitialAd adManagerInterstitialAd = (AdManagerInterstitialAd) obj;
        Intrinsics.checkNotNullParameter(adManagerInterstitialAd, "adManagerInterstitialAd");
        CachedAd5<AdManagerInterstitialAd> cachedAd = this.cachedAd;
        cachedAd.onFetchSuccess(adManagerInterstitialAd);
        // The result wraps the cached ad rather than the raw Ad Manager ad, so display goes
        // through the cache.
        this.fetchResult.set(new DisplayableFetchResult(cachedAd));
    }
}
