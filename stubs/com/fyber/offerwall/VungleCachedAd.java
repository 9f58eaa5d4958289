// Stand-in for a FairBid SDK internal (not in the tree): a Vungle full-screen ad (interstitial) of one id, played
// through the Vungle SDK; its start asks for its metadata.
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

public class VungleCachedAd implements CachedAd, PlayAdCallback {
    public final String instanceId;
    public final MetadataProvider metadataProvider;
    public final ActivityProvider activityProvider;
    public final AdDisplay metadataHost = AdDisplay.newBuilder().build();

    public VungleCachedAd(String instanceId, MetadataProvider metadataProvider, ActivityProvider activityProvider) {
        this.instanceId = instanceId;
        this.metadataProvider = metadataProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public boolean isAvailable() {
        return Vungle.canPlayAd(instanceId);
    }

    @Override
    public AdDisplay show() {
        if (isAvailable() && activityProvider.getForegroundActivity() != null) {
            Vungle.playAd(activityProvider.getForegroundActivity(), instanceId, this);
        } else {
            metadataHost.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return metadataHost;
    }

    protected void requestMetadata() {
        metadataProvider.getMetadataForInstance(Constants.AdType.INTERSTITIAL, instanceId, new CachedAdMetadataCallback(this));
    }

    @Override
    public void onAdStart(String id) {
        metadataHost.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        requestMetadata();
    }

    @Override
    public void onAdClick(String id) {
        metadataHost.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onAdRewarded(String id) {
        metadataHost.rewardListener.set(Boolean.TRUE);
    }

    @Override
    public void onAdEnd(String id) {
        metadataHost.rewardListener.set(Boolean.FALSE);
        metadataHost.closeListener.set(Boolean.TRUE);
    }
}
