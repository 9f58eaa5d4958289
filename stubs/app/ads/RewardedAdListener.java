// Stand-in for the marketplace ad SDK's rewarded show callbacks (an ad service, not rebuilt).
package app.ads;

public interface RewardedAdListener extends FullscreenAdListener {
    void onReward();
}
