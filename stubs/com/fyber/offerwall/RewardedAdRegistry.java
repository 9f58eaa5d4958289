// Stand-in for a FairBid SDK internal (not in the tree): IronSource's rewarded callbacks come for all instances; this
// hands each to the fetch waiting for that instance and to the ad registered for it as it shows.
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RewardedAdRegistry implements ISDemandOnlyRewardedVideoListener {
    public final Map<String, IronSourceCachedRewardedAd> cachedRewardedAds = new ConcurrentHashMap<>();
    private final Map<String, IronSourceCachedRewardedAd> fetching = new ConcurrentHashMap<>();
    private final Map<String, SettableFuture<DisplayableFetchResult>> fetches = new ConcurrentHashMap<>();

    public RewardedAdRegistry() {
        IronSource.setISDemandOnlyRewardedVideoListener(this);
    }

    public SettableFuture<DisplayableFetchResult> load(Activity activity, IronSourceCachedRewardedAd ad) {
        SettableFuture<DisplayableFetchResult> fetch = SettableFuture.create();
        fetching.put(ad.instanceId, ad);
        fetches.put(ad.instanceId, fetch);
        IronSource.loadISDemandOnlyRewardedVideo(activity, ad.instanceId);
        return fetch;
    }

    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        fetches.remove(instanceId).set(new DisplayableFetchResult(fetching.remove(instanceId)));
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        fetching.remove(instanceId);
        RequestFailure failure = error.getErrorCode() == IronSourceError.ERROR_NO_FILL ? RequestFailure.NO_FILL : RequestFailure.UNKNOWN;
        fetches.remove(instanceId).set(new DisplayableFetchResult(new FetchFailure(failure, error.getErrorMessage())));
    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        cachedRewardedAds.get(instanceId).adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public void onRewardedVideoAdClicked(String instanceId) {
        cachedRewardedAds.get(instanceId).adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        cachedRewardedAds.get(instanceId).adDisplay.rewardListener.set(Boolean.TRUE);
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        IronSourceCachedRewardedAd ad = cachedRewardedAds.remove(instanceId);
        ad.adDisplay.rewardListener.set(Boolean.FALSE);
        ad.adDisplay.closeListener.set(Boolean.TRUE);
    }
}
