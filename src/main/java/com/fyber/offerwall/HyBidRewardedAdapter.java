/*
 * Adapts a HyBid rewarded ad to the AdDisplayable contract by turning its callbacks into results
 * on two channels: fetchResultFuture for the load outcome, and the AdDisplay streams and listeners
 * for display, click, reward and close. The constructor builds the ad through HyBidAdFactory with
 * a VerveAdListener constructed around this adapter. onAdLoaded and onLoadError complete the
 * future. show() and isAvailable() both rely on the ad's own ready state.
 */
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.jvm.internal.Intrinsics;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

public abstract class HyBidRewardedAdapter implements AdDisplayable {
    public final AdDisplay adDisplay;
    /**
     * Completed by onAdLoaded with this adapter, or by onLoadError with the fetch failure.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResultFuture;
    public final HyBidRewardedAd rewardedAd;

    public HyBidRewardedAdapter(HyBidAdFactory verveSDKAPIWrapper, Context context, String zoneId, String str, AdDisplay adDisplay) {
        HyBidRewardedAd createRewardedAdWithMarkup;
        Intrinsics.checkNotNullParameter(verveSDKAPIWrapper, "verveSDKAPIWrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.adDisplay = adDisplay;
        SettableFuture<DisplayableFetchResult> create = SettableFuture.create();
        Intrinsics.checkNotNullExpressionValue(create, "create()");
        this.fetchResultFuture = create;
        VerveAdListener verveAdListener = new VerveAdListener(this, new VerveAdCallbacks());
        // A markup string means a programmatic ad; otherwise the zone is loaded directly
        if (str != null) {
            verveSDKAPIWrapper.getClass();
            createRewardedAdWithMarkup = HyBidAdFactory.createRewardedAdWithMarkup(context, zoneId, str, verveAdListener);
        } else {
            verveSDKAPIWrapper.getClass();
            createRewardedAdWithMarkup = HyBidAdFactory.createRewardedAd(context, zoneId, verveAdListener);
        }
        this.rewardedAd = createRewardedAdWithMarkup;
        // The listener has to exist before the ad, because the factory takes it as an argument, so
        // the finished ad is attached to it afterwards.
        verveAdListener.setAd(this.rewardedAd);
    }

    @Override
    public final void onLoadError(AdEvent adEvent) {
        // The event is cast to VerveLoadError; any other AdEvent type throws ClassCastException
        // here.
        VerveLoadError loadError = (VerveLoadError) adEvent;
        Intrinsics.checkNotNullParameter(loadError, "loadError");
        this.fetchResultFuture.set(new DisplayableFetchResult(loadError.fetchFailure));
    }

    @Override
    public final void onDisplayError(AdEvent adEvent) {
        DisplayErrorResult displayFailure = (DisplayErrorResult) adEvent;
        Intrinsics.checkNotNullParameter(displayFailure, "displayFailure");
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(displayFailure.error));
    }

    @Override
    public final void onAdLoaded(Object obj) {
        HyBidRewardedAd ad = (HyBidRewardedAd) obj;
        Intrinsics.checkNotNullParameter(ad, "ad");
        // Passing this adapter as the fetch result lets the caller later call show() on it.
        DisplayableFetchResult result = new DisplayableFetchResult(this);
        this.fetchResultFuture.set(result);
    }

    @Override
    public final boolean isAvailable() {
        return this.rewardedAd.isReady();
    }

    @Override
    public final void onClick() {
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onClose() {
        // A reward already granted by onReward() keeps its TRUE value; only a reward that is still
        // unresolved is settled as FALSE. This happens before close is signalled, so the reward is
        // always resolved first.
        if (!this.adDisplay.rewardListener.isDone()) {
            this.adDisplay.rewardListener.set(Boolean.FALSE);
        }
        this.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public final void onImpression() {
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public final void onReward() {
        this.adDisplay.rewardListener.set(Boolean.TRUE);
    }

    @Override
    public final AdDisplay show() {
        if (this.rewardedAd.isReady()) {
            this.rewardedAd.show();
        } else {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        // Returned in both branches, so the caller can watch the NOT_READY, impression, click,
        // reward and close events fed by the callbacks above.
        return this.adDisplay;
    }
}
