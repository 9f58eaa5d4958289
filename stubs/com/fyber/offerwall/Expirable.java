// Stand-in for a FairBid SDK internal (not in the tree): something that expires at a time.
package com.fyber.offerwall;

public interface Expirable {
    long getExpirationTime();

    long getStartTime();

    long getDuration();

    String getName();
}
