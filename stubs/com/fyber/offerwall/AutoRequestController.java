// Stand-in for a FairBid SDK internal (not in the tree): which placements request again by themselves after a show,
// and the retries of failed requests (a banner's retry runs the retry action its request registered).
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AutoRequestController {
    public final Map<Integer, RetryTask> retryTasks = new ConcurrentHashMap<>();
    public final Map<Integer, RetryMechanism> retryMechanisms = new ConcurrentHashMap<>();
    private final Map<Integer, Runnable> retryActions = new ConcurrentHashMap<>();
    private final Set<Integer> enabled = ConcurrentHashMap.newKeySet();
    private final ScheduledExecutorService executor;
    private final long retryDelayMs;

    public AutoRequestController(ScheduledExecutorService executor, long retryDelayMs) {
        this.executor = executor;
        this.retryDelayMs = retryDelayMs;
    }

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

    /** What a request registers to be run again when it fails. */
    public void setRetryAction(int placementId, Runnable action) {
        retryActions.put(placementId, action);
    }

    /** Schedules the placement's retry once, unless one is pending. */
    public void onRequestFailure(int placementId, Constants.AdType adType) {
        Runnable action = retryActions.get(placementId);
        if (action == null || retryMechanisms.containsKey(placementId)) {
            return;
        }
        RetryMechanism retry = new RetryMechanism();
        retryMechanisms.put(placementId, retry);
        retry.future = executor.schedule(() -> {
            if (!retry.stopped) {
                retryMechanisms.remove(placementId, retry);
                action.run();
            }
        }, retryDelayMs, TimeUnit.MILLISECONDS);
    }
}
