// Stand-in for a FairBid SDK internal (not in the tree): an error an ad reports.
package com.fyber.offerwall;

public interface AdError {
}
