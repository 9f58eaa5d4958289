package app.limits;

/** Limits of the interstitial shown between rounds: how many in all, and every how many requests. */
public class AdLimitConfig {
    public int maxCount;
    public int minInterval;

    public int getMaxCount() {
        return maxCount;
    }

    public int getMinInterval() {
        return minInterval;
    }
}
