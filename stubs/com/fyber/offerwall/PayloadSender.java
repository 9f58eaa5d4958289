// Stand-in for a FairBid SDK internal (not in the tree): the executor that event posts run on.
package com.fyber.offerwall;

import java.util.concurrent.Executor;

public final class PayloadSender {
    public final Executor requestTrigger;

    public PayloadSender(Executor requestTrigger) {
        this.requestTrigger = requestTrigger;
    }
}
