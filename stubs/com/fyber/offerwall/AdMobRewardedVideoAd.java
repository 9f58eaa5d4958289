// Stand-in for a FairBid SDK internal (not in the tree): AdMob's rewarded ad: loaded with RewardedAdLoadCallbackImpl
// and shown on the foreground activity with AdMobRewardedCallback.
package com.fyber.offerwall;

import android.app.Activity;
import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdMobRewardedVideoAd extends AdMobCachedAd<RewardedAd> {
    public AdMobRewardedVideoAd(Context context, String adUnitId, ActivityProvider activityProvider) {
        super(context, adUnitId, activityProvider);
    }

    public SettableFuture<DisplayableFetchResult> load() {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        RewardedAd.load(context, adUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallbackImpl(this, fetchResult));
        return fetchResult;
    }

    @Override
    public AdDisplay show() {
        Activity activity = showActivity();
        if (activity != null) {
            AdMobRewardedCallback callback = new AdMobRewardedCallback(this);
            ad.setFullScreenContentCallback(callback);
            ad.show(activity, callback);
        }
        return adDisplay;
    }
}
