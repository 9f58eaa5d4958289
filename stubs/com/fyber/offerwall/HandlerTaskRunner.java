// Stand-in for a FairBid SDK internal (not in the tree): runs tasks on a handler.
package com.fyber.offerwall;

import android.os.Handler;

public final class HandlerTaskRunner {
    public final Handler handler;

    public HandlerTaskRunner(Handler handler) {
        this.handler = handler;
    }

    public void run(Runnable task) {
        handler.post(task);
    }
}
