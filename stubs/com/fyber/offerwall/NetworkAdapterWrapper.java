// Stand-in for a FairBid SDK internal (not in the tree): a network adapter wrapped for the SDK.
package com.fyber.offerwall;

public abstract class NetworkAdapterWrapper implements AdapterWrapper {
}
