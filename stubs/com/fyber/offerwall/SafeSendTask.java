// Stand-in for a FairBid SDK internal (not in the tree): a send whose failure to run still completes it.
package com.fyber.offerwall;

import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function0;

public final class SafeSendTask extends SendTask {
    public SafeSendTask(Runnable task, ScheduledExecutorService executor, Function0<?> onComplete) {
        super(task, executor, onComplete);
    }

    @Override
    public void start() {
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                complete();
            }
        });
    }
}
