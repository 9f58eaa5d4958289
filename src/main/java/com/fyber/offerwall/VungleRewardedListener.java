/*
 * Turns Vungle load callbacks into a fetch result for one cached rewarded video ad. A successful
 * load completes the future with that ad as a displayable result. An error logs the id and the
 * exception's localized message, then completes the future with a FetchFailure. The failure's type
 * comes from VungleErrorMapper and its text is the exception's plain message.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

import kotlin.jvm.internal.Intrinsics;

public final class VungleRewardedListener implements LoadAdCallback {
    /**
     * Completed by whichever callback arrives; a success hands back rewardedVideoAd itself.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;
    public final VungleCachedRewardedVideoAd rewardedVideoAd;

    public VungleRewardedListener(VungleCachedRewardedVideoAd vungleRewardedVideoAd, SettableFuture<DisplayableFetchResult> settableFuture) {
        Intrinsics.checkNotNullParameter(vungleRewardedVideoAd, "rewardedVideoAd");
        Intrinsics.checkNotNullParameter(settableFuture, "fetchResult");
        this.rewardedVideoAd = vungleRewardedVideoAd;
        this.fetchResult = settableFuture;
    }

    @Override
    public final void onAdLoad(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.rewardedVideoAd.getClass();
        Logger.debug("VungleCachedRewardedVideoAd - onLoad() triggered");
        // The id is only null-checked; the result always wraps this listener's own ad.
        this.fetchResult.set(new DisplayableFetchResult(this.rewardedVideoAd));
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(vungleException, "exception");
        this.rewardedVideoAd.getClass();
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(vungleException, "error");
        StringBuilder sb = new StringBuilder("VungleCachedRewardedVideoAd - onFetchError() triggered - id: ");
        sb.append(str);
        sb.append(" - message: ");
        sb.append(vungleException.getLocalizedMessage());
        sb.append(".");
        Logger.debug(sb.toString());
        // The log uses getLocalizedMessage while the failure text uses getMessage, so the two may
        // differ.
        this.fetchResult.set(new DisplayableFetchResult(new FetchFailure(VungleErrorMapper.toRequestFailure(vungleException), vungleException.getMessage())));
    }
}
