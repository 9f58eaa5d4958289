// Stand-in for the FairBid SDK's user session (an ad service, not rebuilt): its start, length and counts per ad type.
package com.fyber.fairbid.sdk.session;

import com.fyber.fairbid.internal.Constants;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserSessionState {
    private final long startTime;
    private final Map<Constants.AdType, Integer> impressions = new ConcurrentHashMap<>();
    private final Map<Constants.AdType, Integer> clicks = new ConcurrentHashMap<>();
    private volatile long lastTime;
    private volatile int completions;

    public UserSessionState(long startTime) {
        this.startTime = startTime;
        this.lastTime = startTime;
    }

    public long getAge(long now) {
        return (now - startTime) / 1000;
    }

    public long getDuration() {
        return (lastTime - startTime) / 1000;
    }

    public void trackImpression(Constants.AdType adType) {
        impressions.merge(adType, 1, Integer::sum);
        lastTime = System.currentTimeMillis();
    }

    public void trackClick(Constants.AdType adType) {
        clicks.merge(adType, 1, Integer::sum);
    }

    public void trackCompletion() {
        completions++;
    }

    public int impressionsFor(Constants.AdType adType) {
        return impressions.getOrDefault(adType, 0);
    }

    public int clicksFor(Constants.AdType adType) {
        return clicks.getOrDefault(adType, 0);
    }

    public int getCompletions() {
        return completions;
    }
}
