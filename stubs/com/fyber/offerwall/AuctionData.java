// Stand-in for a FairBid SDK internal (not in the tree): the parsed answer of an auction.
package com.fyber.offerwall;

public class AuctionData {
}
