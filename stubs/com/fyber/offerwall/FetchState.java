// Stand-in for a FairBid SDK internal (not in the tree): the states of one fetch.
package com.fyber.offerwall;

public enum FetchState {
    idle, fetching, ready, failed
}
