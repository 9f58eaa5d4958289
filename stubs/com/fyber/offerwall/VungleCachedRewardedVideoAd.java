// Stand-in for a FairBid SDK internal (not in the tree): a Vungle rewarded video of one id, loaded with a
// VungleRewardedListener and played as the Vungle full-screen ad is.
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.vungle.warren.Vungle;

public final class VungleCachedRewardedVideoAd extends VungleCachedAd {
    public final AdDisplay adDisplay = metadataHost;

    public VungleCachedRewardedVideoAd(String instanceId, MetadataProvider metadataProvider, ActivityProvider activityProvider) {
        super(instanceId, metadataProvider, activityProvider);
    }

    public SettableFuture<DisplayableFetchResult> load() {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        Vungle.loadAd(instanceId, new VungleRewardedListener(this, fetchResult));
        return fetchResult;
    }

    @Override
    protected void requestMetadata() {
        metadataProvider.getMetadataForInstance(Constants.AdType.REWARDED, instanceId, new MetadataCallbackAdapter(this));
    }
}
