/*
 * Callback interface through which the ad engine reports each stage of an ad, from loading to
 * being shown and closed, with the ad's context data. The reward-related calls add a reward type,
 * and those that report a failure also add a reward item.
 */
package core;

import app.ads.context.AdContext;

/** Receives the ad engine's events, one ad at a time (Session.getAdapter). */
public interface Adapter {
    void onAdError(AdContext.AdContextData context, int rewardType, String rewardItem);

    void onAdRewarded(AdContext.AdContextData context, boolean success, int rewardType);

    void onAdClicked(AdContext.AdContextData context);

    void onAdLoaded(AdContext.AdContextData context);

    void onAdClosed(AdContext.AdContextData context);

    void onAdFailed(AdContext.AdContextData context);

    void onAdRewardFailed(AdContext.AdContextData context, int rewardType, String rewardItem);

    void onAdOpened(AdContext.AdContextData context);
}
