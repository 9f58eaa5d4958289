// Stand-in for a FairBid SDK internal (not in the tree): a pending retry of a request.
package com.fyber.offerwall;

import java.util.concurrent.Future;

public final class RetryTask {
    public volatile boolean cancelled;
    public Future<?> future;
}
