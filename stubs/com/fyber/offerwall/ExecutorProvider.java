// Stand-in for a FairBid SDK internal (not in the tree): the executor of the main (UI) thread.
package com.fyber.offerwall;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ExecutorProvider extends java.util.concurrent.AbstractExecutorService implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }

    /**
     * Shutdown is ignored here and tasks still post afterwards, though ExecutorService requires a
     * shut-down executor to refuse new tasks.
     */
    @Override
    public void shutdown() {
    }

    @Override
    public java.util.List<Runnable> shutdownNow() {
        return java.util.Collections.emptyList();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, java.util.concurrent.TimeUnit unit) {
        return false;
    }
}
