// Stand-in for the IronSource SDK (an ad service, not rebuilt): demand-only ads for a non-empty instance load at once
// (an empty one has no fill); a rewarded video shows as a plain full-screen dialog whose "Ad" text is the ad to click
// and whose "Close" button completes it (rewarded).
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.graphics.Color;

import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import standin.PlainAdDialog;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IronSource {
    private static final Map<String, Activity> loadedRewarded = new ConcurrentHashMap<>();
    private static ISDemandOnlyRewardedVideoListener rewardedListener;

    private IronSource() {
    }

    public static void setISDemandOnlyRewardedVideoListener(ISDemandOnlyRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    /**
     * Loads here need no prior init call, unlike the IronSource SDK, which requires
     * initISDemandOnly before loading demand-only ads.
     */
    public static void loadISDemandOnlyRewardedVideo(Activity activity, String instanceId) {
        if (instanceId.isEmpty()) {
            rewardedListener.onRewardedVideoAdLoadFailed(instanceId, new IronSourceError(IronSourceError.ERROR_NO_FILL, "No fill"));
        } else {
            loadedRewarded.put(instanceId, activity);
            rewardedListener.onRewardedVideoAdLoadSuccess(instanceId);
        }
    }

    public static boolean isISDemandOnlyRewardedVideoAvailable(String instanceId) {
        return loadedRewarded.containsKey(instanceId);
    }

    public static void showISDemandOnlyRewardedVideo(String instanceId) {
        Activity activity = loadedRewarded.remove(instanceId);
        // Showing an instance that has no loaded ad just returns here, with no callback; the
        // IronSource SDK instead tells the listener that the show failed.
        if (activity == null) {
            return;
        }
        PlainAdDialog.show(activity, Color.TRANSPARENT, v -> rewardedListener.onRewardedVideoAdClicked(instanceId),
                v -> rewardedListener.onRewardedVideoAdRewarded(instanceId), () -> rewardedListener.onRewardedVideoAdClosed(instanceId));
        rewardedListener.onRewardedVideoAdOpened(instanceId);
    }

    public static ISDemandOnlyBannerLayout createBannerForDemandOnly(Activity activity) {
        return new ISDemandOnlyBannerLayout(activity);
    }

    public static void loadISDemandOnlyBanner(Activity activity, ISDemandOnlyBannerLayout banner, String instanceId) {
        if (instanceId.isEmpty()) {
            banner.getBannerDemandOnlyListener().onBannerAdLoadFailed(instanceId, new IronSourceError(IronSourceError.ERROR_NO_FILL, "No fill"));
        } else {
            banner.setInstanceId(instanceId);
            banner.getBannerDemandOnlyListener().onBannerAdLoaded(instanceId);
        }
    }
}
