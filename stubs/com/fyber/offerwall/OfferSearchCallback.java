// Stand-in for a FairBid SDK internal (not in the tree): receives the offers that match a search.
package com.fyber.offerwall;

public interface OfferSearchCallback extends SearchCallback {
}
