// Stand-in for a FairBid SDK internal (not in the tree): settings by key, read with a default.
package com.fyber.offerwall;

public class BaseCacheHolder extends BaseConfig {
}
