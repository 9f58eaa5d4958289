// Stand-in for a FairBid SDK internal (not in the tree): the executor of the main (UI) thread.
package com.fyber.offerwall;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class ExecutorProvider implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
