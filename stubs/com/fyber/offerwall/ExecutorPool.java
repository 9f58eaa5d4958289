// Stand-in for a FairBid SDK internal (not in the tree): the SDK's shared background executor.
package com.fyber.offerwall;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorPool {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    private ExecutorPool() {
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
