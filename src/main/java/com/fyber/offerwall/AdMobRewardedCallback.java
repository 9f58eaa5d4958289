/*
 * Forwards AdMob full-screen and reward callbacks to the wrapped AdMobRewardedVideoAd. Click,
 * dismiss, show failure, impression and shown each call the matching method on that ad, while an
 * earned reward sets the reward listener of the ad's adDisplay to true. One instance serves as
 * both the FullScreenContentCallback and the OnUserEarnedRewardListener.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Logger;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class AdMobRewardedCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {
    public final AdMobRewardedVideoAd rewardedVideoAd;

    public AdMobRewardedCallback(final AdMobRewardedVideoAd rewardedVideoAd) {
        this.rewardedVideoAd = rewardedVideoAd;
    }

    @Override
    public void onAdClicked() {
        this.rewardedVideoAd.onClick();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.rewardedVideoAd.onClose();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(final AdError adError) {
        this.rewardedVideoAd.onShowError(adError);
    }

    @Override
    public void onAdImpression() {
        this.rewardedVideoAd.onImpression();
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.rewardedVideoAd.onShown();
    }

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
        AdMobRewardedVideoAd adMobRewardedVideoAd = this.rewardedVideoAd;
        Logger.debug("AdMobCachedRewardedAd - onCompletion() triggered");
        // Only a true flag is set here; the amount and type in rewardItem are not passed on.
        adMobRewardedVideoAd.adDisplay.rewardListener.set(true);
    }
}
