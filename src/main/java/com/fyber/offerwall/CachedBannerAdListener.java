/*
 * Connects Google Mobile Ads banner callbacks to a GamCachedBannerAd and to the future that
 * carries the fetch outcome. A successful load completes the future with the cached ad itself. A
 * failed load completes it with a FetchFailure built from the SDK error. Clicks and impressions
 * are passed to the ad without touching the future.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class CachedBannerAdListener extends AdListener {
    public final GamCachedBannerAd cachedBannerAd;
    /**
     * Set either by onAdLoaded with the ad or by onAdFailedToLoad with a failure.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public CachedBannerAdListener(GamCachedBannerAd cachedBannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(cachedBannerAd, "cachedBannerAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedBannerAd = cachedBannerAd;
        this.fetchResult = fetchResult;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        this.cachedBannerAd.handleClick();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // The ad is told about the failure before the future is completed.
        this.cachedBannerAd.handleLoadFailure(loadAdError);
        RequestFailure requestFailure;
        // Code 0 maps to INTERNAL, 1 to CONFIGURATION_ERROR, 2 to NETWORK_ERROR and 3 to NO_FILL.
        // Any other code gives UNKNOWN; for example, code 9 becomes UNKNOWN with the SDK's message
        // attached.
        Integer code = loadAdError != null ? Integer.valueOf(loadAdError.getCode()) : null;
        if (code == null || code.intValue() != 0) {
            if (code == null || code.intValue() != 1) {
                if (code == null || code.intValue() != 2) {
                    if (code == null || code.intValue() != 3) {
                        requestFailure = RequestFailure.UNKNOWN;
                    } else {
                        requestFailure = RequestFailure.NO_FILL;
                    }
                } else {
                    requestFailure = RequestFailure.NETWORK_ERROR;
                }
            } else {
                requestFailure = RequestFailure.CONFIGURATION_ERROR;
            }
        } else {
            requestFailure = RequestFailure.INTERNAL;
        }
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(requestFailure, loadAdError.getMessage())));
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        GamCachedBannerAd gamCachedBannerAd = this.cachedBannerAd;
        gamCachedBannerAd.getClass();
        Logger.debug("GAMCachedBannerAd - onImpression() triggered");
        gamCachedBannerAd.handleImpression();
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        GamCachedBannerAd gamCachedBannerAd = this.cachedBannerAd;
        gamCachedBannerAd.getClass();
        Intrinsics.checkNotNullParameter(gamCachedBannerAd, "ad");
        Logger.debug("GAMCachedBannerAd - onLoad() triggered");
        // The result wraps this listener's cachedBannerAd, the same instance that receives the
        // click and impression callbacks.
        this.fetchResult.set(new DisplayableFetchResult(this.cachedBannerAd));
    }
}
