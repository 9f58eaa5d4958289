/*
 * Receives the Google Mobile Ads result of a rewarded ad load and completes a fetch future with
 * it. A loaded ad is handed to the cached ad wrapper, and the wrapper itself becomes the
 * successful result. A failure is recorded on the wrapper and turned into a FetchFailure whose
 * category comes from the ad error code.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {
    public final AdMobCachedAd<RewardedAd> cachedAd;
    /**
     * Completed by whichever load outcome this callback receives.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public RewardedAdLoadCallbackImpl(AdMobRewardedVideoAd cachedAd, SettableFuture fetchResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cachedAd, "cachedAd");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        this.cachedAd = cachedAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        RequestFailure requestFailure;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loadAdError, "adError");
        // The wrapper records the error before the future is set, so anyone waiting on the future
        // sees the wrapper already updated.
        this.cachedAd.onFetchError(loadAdError);
        SettableFuture<DisplayableFetchResult> settableFuture = this.fetchResult;
        Integer errorCode = loadAdError == null ? null : Integer.valueOf(loadAdError.getCode());
        if (errorCode != null && errorCode.intValue() == 0) {
            requestFailure = RequestFailure.INTERNAL;
        } else if (errorCode != null && errorCode.intValue() == 1) {
            requestFailure = RequestFailure.CONFIGURATION_ERROR;
        } else if (errorCode != null && errorCode.intValue() == 2) {
            requestFailure = RequestFailure.NETWORK_ERROR;
        } else if (errorCode != null && errorCode.intValue() == 3) {
            requestFailure = RequestFailure.NO_FILL;
        } else {
            // Mapping example: code 3 becomes NO_FILL, code 2 becomes NETWORK_ERROR, and any code
            // outside 0 to 3, say 9, becomes UNKNOWN.
            requestFailure = RequestFailure.UNKNOWN;
        }
        settableFuture.set(new DisplayableFetchResult(new FetchFailure(requestFailure, loadAdError.getMessage())));
    }

    @Override
    public final void onAdLoaded(RewardedAd obj) {
        RewardedAd rewardedAd = (RewardedAd) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        // Same ordering as the failure path: the ad is stored in the wrapper before the result is
        // published.
        this.cachedAd.onLoad(rewardedAd);
        this.fetchResult.set(new DisplayableFetchResult(this.cachedAd));
    }
}
