// Stand-in for a FairBid SDK internal (not in the tree): the Ogury adapter's handle on the Ogury SDK.
package com.fyber.offerwall;

public final class OguryAPIWrapper {
}
