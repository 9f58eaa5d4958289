// Stand-in for a FairBid SDK internal (not in the tree): schedules tasks on a handler.
package com.fyber.offerwall;

import android.os.Handler;

public final class HandlerTaskScheduler {
    public final Handler handler;

    public HandlerTaskScheduler(Handler handler) {
        this.handler = handler;
    }

    public void schedule(Runnable task, long delayMs) {
        handler.postDelayed(task, delayMs);
    }
}
