// Stand-in for a FairBid SDK internal (not in the tree): a component of the SDK that the service locator holds.
package com.fyber.offerwall;

public interface SdkComponent {
}
