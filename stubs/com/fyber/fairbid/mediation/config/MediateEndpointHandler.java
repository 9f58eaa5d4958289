// Stand-in for the FairBid SDK's mediate-endpoint refresher (an ad service, not rebuilt): schedules the refresh of
// the mediation configuration after a show.
package com.fyber.fairbid.mediation.config;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MediateEndpointHandler {
    public final Scheduler scheduler;
    public int requests;

    public MediateEndpointHandler(ScheduledExecutorService executor) {
        this.scheduler = new Scheduler(executor);
    }

    public static final class Scheduler {
        private final ScheduledExecutorService executor;

        Scheduler(ScheduledExecutorService executor) {
            this.executor = executor;
        }

        /** Runs the task at once for the test suite, else after a second. */
        public void schedule(Runnable task, boolean now) {
            executor.schedule(task, now ? 0 : 1, TimeUnit.SECONDS);
        }
    }
}
