// Stand-in for a FairBid SDK internal (not in the tree): a send run on an executor that calls its completion once its
// answer is handled.
package com.fyber.offerwall;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public abstract class SendTask {
    public final Runnable task;
    public final ScheduledExecutorService executor;
    public final Function0<?> onComplete;
    private final AtomicBoolean done = new AtomicBoolean();

    protected SendTask(Runnable task, ScheduledExecutorService executor, Function0<?> onComplete) {
        this.task = task;
        this.executor = executor;
        this.onComplete = onComplete;
    }

    public void start() {
        executor.execute(task);
    }

    public void complete() {
        if (done.compareAndSet(false, true)) {
            onComplete.invoke();
        }
    }
}
