// Stand-in for a FairBid SDK internal (not in the tree): a scheduled retry of a placement's request.
package com.fyber.offerwall;

import java.util.concurrent.Future;

public final class RetryMechanism {
    public volatile boolean stopped;
    public Future<?> future;
}
