// Stand-in for a FairBid SDK internal (not in the tree): a network adapter of the SDK's pool.
package com.fyber.offerwall;

public abstract class NetworkAdapter implements Adapter {
}
