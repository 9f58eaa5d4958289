// Stand-in for a FairBid SDK internal (not in the tree): a task that runs on its executor once the app is in the
// foreground (its pause signal not paused).
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class ForegroundTask implements Runnable {
    public final Runnable task;
    public final PauseSignal pauseSignal;
    public final ScheduledExecutorService executor;

    public ForegroundTask(Runnable task, PauseSignal pauseSignal, ScheduledExecutorService executor) {
        this.task = task;
        this.pauseSignal = pauseSignal;
        this.executor = executor;
    }

    @Override
    public void run() {
        if (!pauseSignal.isPaused.get()) {
            task.run();
            return;
        }
        pauseSignal.listeners.add(new PauseSignal.Listener() {
            @Override
            public void onPause(PauseSignal signal) {
            }

            @Override
            public void onResume(PauseSignal signal) {
                signal.listeners.remove(this);
                executor.execute(task);
            }
        });
    }

    public static final class Factory {
        public final Supplier<PauseSignal> foregroundProvider;

        public Factory(Supplier<PauseSignal> foregroundProvider) {
            this.foregroundProvider = foregroundProvider;
        }
    }
}
