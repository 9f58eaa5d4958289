// Stand-in for a FairBid SDK internal (not in the tree): extra values of a request by key.
package com.fyber.offerwall;

import java.util.HashMap;

public final class Extras<K, V> extends HashMap<K, V> {
}
