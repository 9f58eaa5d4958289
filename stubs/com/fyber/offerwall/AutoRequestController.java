// Stand-in for a FairBid SDK internal (not in the tree): which placements request again by themselves after a show,
// and their pending retries.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoRequestController {
    public final Map<Integer, RetryTask> retryTasks = new ConcurrentHashMap<>();
    private final Set<Integer> enabled = ConcurrentHashMap.newKeySet();

    public void setAutoRequesting(int placementId, boolean on) {
        if (on) {
            enabled.add(placementId);
        } else {
            enabled.remove(placementId);
        }
    }

    public boolean shouldRequest(int placementId, Constants.AdType adType) {
        return enabled.contains(placementId);
    }

    public void startRetry(int placementId, Constants.AdType adType) {
        retryTasks.put(placementId, new RetryTask());
    }
}
