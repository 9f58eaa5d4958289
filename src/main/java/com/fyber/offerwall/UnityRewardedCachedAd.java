/*
 * Rewarded variant of the Unity cached ad. It supplies the log tag and ad type, plus a
 * show-completion callback that turns the completion state into the reward outcome on the ad
 * display. release resolves any still-pending reward as not earned before the shared release runs.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.unity3d.ads.UnityAds;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnityRewardedCachedAd extends BaseUnityCachedAd {

    public UnityRewardedCachedAd(
            @NonNull UnityAdsInterceptor metadataProvider,
            @NonNull AdDisplay adDisplay,
            @NonNull ActivityProvider activityProvider,
            @NonNull String placementId
    ) {
        super(metadataProvider, adDisplay, activityProvider, placementId);
    }

    @NonNull
    @Override
    public final String getLogTag() {
        return "UnityAdsRewardedCachedAd";
    }

    @NonNull
    @Override
    public final Constants.AdType getAdType() {
        return Constants.AdType.REWARDED;
    }

    @NonNull
    @Override
    public final Function1<UnityAds.UnityAdsShowCompletionState, Unit> getShowCallback() {
        return state -> {
            boolean didComplete;

            // COMPLETED grants the reward and SKIPPED denies it. Any other state throws
            // NoWhenBranchMatchedException, which leaves the reward listener unset.
            switch (state) {
                case COMPLETED:
                    didComplete = true;
                    break;
                case SKIPPED:
                    didComplete = false;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }

            Logger.debug("UnityAdsRewardedCachedAd - onUserRewarded(" + didComplete + ") called");
            adDisplay.rewardListener.set(didComplete);

            return Unit.INSTANCE;
        };
    }

    @Override
    public final void release() {
        // Checking isDone avoids overwriting an outcome the show callback already set. For
        // example, an ad released before any completion state arrived gets false here, so waiters
        // are not left pending.
        if (!adDisplay.rewardListener.isDone()) {
            adDisplay.rewardListener.set(Boolean.FALSE);
        }

        super.release();
    }
}
