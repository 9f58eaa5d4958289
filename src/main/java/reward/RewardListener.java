/*
 * Callback contract for a rewarded ad: reports whether it loaded, why it failed, and the final
 * outcome with reward and close flags.
 */
package reward;

public interface RewardListener {
    void onRewardResult(boolean success, boolean rewarded, boolean closed, String message);
    void onRewardLoaded(String adId, int requestId, boolean success);
    void onRewardFailed(String adId, int requestId, boolean cancelled);
}
