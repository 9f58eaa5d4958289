// Stand-in for a FairBid SDK internal (not in the tree): the auction results waiting to expire.
package com.fyber.offerwall;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExpirationManager {
    public final Map<Object, ExpirationEntry> expirables = new ConcurrentHashMap<>();
}
