/*
 * Turns the callbacks of a marketplace rewarded ad into the display, click, reward and close
 * signals stored in the wrapped ad's adEvents. An impression sends SUCCESS, and an error sends an
 * INTERNAL_ERROR result. A click sends TRUE on the click stream, and a reward sets the reward
 * future to TRUE. On close, a reward future that is still unset is settled as FALSE before the
 * close future is set. So the reward counts only if onReward arrives before onClose.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;

import app.ads.ErrorType;
import app.ads.RewardedAdListener;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceCachedRewardedAdListener implements RewardedAdListener {
    public final MarketplaceCachedRewardedAd cachedRewardedAd;

    public MarketplaceCachedRewardedAdListener(MarketplaceCachedRewardedAd cachedRewardedAd) {
        Intrinsics.checkNotNullParameter(cachedRewardedAd, "cachedRewardedAd");
        this.cachedRewardedAd = cachedRewardedAd;
    }

    @Override
    public final void onImpression() {
        MarketplaceCachedRewardedAd ad = this.cachedRewardedAd;
        ad.getClass();
        Logger.debug("MarketplaceCachedRewardedAd - onImpression() called");
        ad.adEvents.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public final void onError(ErrorType adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        // The error constant's name becomes the error message, so the result carries which
        // ErrorType occurred.
        this.cachedRewardedAd.adEvents.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, adError.name(), null)));
    }

    @Override
    public final void onClick() {
        MarketplaceCachedRewardedAd ad = this.cachedRewardedAd;
        ad.getClass();
        Logger.debug("MarketplaceCachedRewardedAd - onClick() called");
        ad.adEvents.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onClose() {
        MarketplaceCachedRewardedAd ad = this.cachedRewardedAd;
        ad.getClass();
        Logger.debug("MarketplaceCachedRewardedAd - onClose() called");
        // Guarded by isDone so that a reward already set to TRUE by onReward is not overwritten by
        // FALSE on close.
        if (!ad.adEvents.rewardListener.isDone()) {
            ad.adEvents.rewardListener.set(Boolean.FALSE);
        }
        SettableFuture<Boolean> closeListener = ad.adEvents.closeListener;
        // The close future may be absent, so it is set only when present.
        if (closeListener != null) {
            closeListener.set(Boolean.TRUE);
        }
    }

    @Override
    public final void onReward() {
        MarketplaceCachedRewardedAd ad = this.cachedRewardedAd;
        ad.getClass();
        Logger.debug("MarketplaceCachedRewardedAd - onReward() called");
        SettableFuture<Boolean> rewardListener = ad.adEvents.rewardListener;
        // Skipped when there is no reward future, so a reward callback then has no effect.
        if (rewardListener != null) {
            rewardListener.set(Boolean.TRUE);
        }
    }
}
