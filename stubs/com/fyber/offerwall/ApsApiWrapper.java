// Stand-in for a FairBid SDK internal (not in the tree): the FairBid SDK's handle on the Amazon APS SDK (nothing of it
// is called here).
package com.fyber.offerwall;

public final class ApsApiWrapper {
}
