// Stand-in for a FairBid SDK internal (not in the tree): the fetched ads waiting to show, by placement name.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdsCache {
    public static final Map<String, CachedAd> cachedAds = new ConcurrentHashMap<>();
}
