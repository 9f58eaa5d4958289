// Stand-in for a FairBid SDK internal (not in the tree): the delay before each retry.
package com.fyber.offerwall;

public interface BackoffStrategy {
    long nextDelayMs(int attempt);
}
