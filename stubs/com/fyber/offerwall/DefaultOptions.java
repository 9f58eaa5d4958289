// Stand-in for a FairBid SDK internal (not in the tree): the default options of offer wall requests.
package com.fyber.offerwall;

public final class DefaultOptions {
}
