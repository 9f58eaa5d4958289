/*
 * Bridges AdMob banner callbacks into the mediation layer. Load outcomes complete the shared fetch
 * future, while clicks, impressions and load errors are forwarded to the cached banner ad. A
 * successful load resolves the future with that same cached ad as the displayable result. A failed
 * load first notifies the ad, then resolves the future with a FetchFailure whose type comes from
 * the error code.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public final class AdMobBannerListener extends com.google.android.gms.ads.AdListener {

    @NonNull
    public final AdMobCachedBannerAd cachedBannerAd;
    @NonNull
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public AdMobBannerListener(
            @NonNull final AdMobCachedBannerAd cachedBannerAd,
            @NonNull final SettableFuture<DisplayableFetchResult> fetchResult
    ) {
        super();

        this.cachedBannerAd = cachedBannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdClicked() {
        cachedBannerAd.onClick();
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        cachedBannerAd.onLoadError(loadAdError);
        fetchResult.set(new DisplayableFetchResult(
                new FetchFailure(mapRequestFailure(loadAdError), loadAdError.getMessage())
        ));
    }

    @Override
    public final void onAdImpression() {
        Logger.debug("AdMobCachedBannerAd - onImpression() triggered");
        cachedBannerAd.onImpression();
    }

    @Override
    public final void onAdLoaded() {
        Logger.debug("AdMobCachedBannerAd - onLoad() triggered");
        fetchResult.set(new DisplayableFetchResult(cachedBannerAd));
    }

    /**
     * Maps AdMob error codes by equality checks: internal error becomes INTERNAL, invalid request
     * becomes CONFIGURATION_ERROR, network error becomes NETWORK_ERROR and no fill becomes
     * NO_FILL. A null error or any other code falls through every check to UNKNOWN. For example,
     * an invalid request yields CONFIGURATION_ERROR, not NO_FILL.
     */
    private RequestFailure mapRequestFailure(@Nullable LoadAdError loadAdError) {
        Integer errorCode = loadAdError != null ? loadAdError.getCode() : null;
        return (errorCode == null || errorCode  != AdRequest.ERROR_CODE_INTERNAL_ERROR ? (
                (errorCode == null || errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST) ? (
                        (errorCode == null || errorCode != AdRequest.ERROR_CODE_NETWORK_ERROR) ? (
                                (errorCode == null || errorCode != AdRequest.ERROR_CODE_NO_FILL)
                                        ? RequestFailure.UNKNOWN : RequestFailure.NO_FILL
                        ) : RequestFailure.NETWORK_ERROR) : RequestFailure.CONFIGURATION_ERROR)
                : RequestFailure.INTERNAL);
    }
}
