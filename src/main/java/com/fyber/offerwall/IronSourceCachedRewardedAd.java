/*
 * Wraps one ironSource demand-only rewarded video instance, identified by its instance id, as a
 * cached rewarded ad. Whether the ad is available is asked of the IronSource SDK live, each time,
 * rather than stored. show() either reports NOT_READY on the AdDisplay or registers this ad in the
 * RewardedAdRegistry under its instance id and then asks the SDK to play the video.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.adtransparency.interceptors.ironsource.IronSourceInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.ironsource.mediationsdk.IronSource;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceCachedRewardedAd extends CachedRewardedAd {
    /**
     * Key used for every SDK availability and show call, and for the registry entry.
     */
    public final String instanceId;
    public final ActivityProvider activityProvider;
    public final RewardedAdRegistry rewardedAdRegistry;
    public final MetadataProvider metadataProvider;
    /**
     * The one AdDisplay handed back by every show() call, so callers watch its event streams for
     * the outcome.
     */
    public final AdDisplay adDisplay;

    public IronSourceCachedRewardedAd(String instance, ActivityProvider activityProvider,
                                      RewardedAdRegistry rewardedAdRegistry, IronSourceInterceptor metadataProvider,
                                      AdDisplay adDisplay) {
        super();
        Intrinsics.checkNotNullParameter(instance, "instance");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(rewardedAdRegistry, "rewardedListener");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.instanceId = instance;
        this.activityProvider = activityProvider;
        this.rewardedAdRegistry = rewardedAdRegistry;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
    }

    @Override
    public final boolean isAvailable() {
        return IronSource.isISDemandOnlyRewardedVideoAvailable(this.instanceId);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("IronSourceCachedRewardedAd - show() called");
        AdDisplay adDisplay = this.adDisplay;
        // Availability is checked again at show time, so an ad that was loaded but is no longer
        // available ends with NOT_READY and is not registered.
        if (!IronSource.isISDemandOnlyRewardedVideoAvailable(this.instanceId)) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            RewardedAdRegistry registry = this.rewardedAdRegistry;
            String instance = this.instanceId;
            registry.getClass();
            Intrinsics.checkNotNullParameter(instance, "instance");
            Intrinsics.checkNotNullParameter(this, "cachedRewardedAd");
            // Register this ad so rewarded callbacks for the instance reach it
            registry.cachedRewardedAds.put(instance, this);
            // Runs only after the registry entry is written, so callbacks for this instance id can
            // already find this ad when the video starts.
            IronSource.showISDemandOnlyRewardedVideo(this.instanceId);
        }

        // The same object is returned on both paths; the result arrives as events on it, not as a
        // return value.
        return adDisplay;
    }
}
