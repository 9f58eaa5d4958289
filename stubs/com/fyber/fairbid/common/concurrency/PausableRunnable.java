// Stand-in for the FairBid SDK's retried task (an ad service, not rebuilt): runs its task after each backoff delay.
package com.fyber.fairbid.common.concurrency;

import com.fyber.offerwall.BackoffStrategy;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class PausableRunnable implements Runnable {
    private final BackoffStrategy backoff;
    private final ScheduledExecutorService executor;
    private int attempt;

    protected PausableRunnable(BackoffStrategy backoff, ScheduledExecutorService executor) {
        this.backoff = backoff;
        this.executor = executor;
    }

    public abstract void runTask();

    @Override
    public void run() {
        runTask();
    }

    /** Schedules the next attempt after its backoff delay. */
    public void schedule() {
        executor.schedule(this, backoff.nextDelayMs(attempt++), TimeUnit.MILLISECONDS);
    }
}
