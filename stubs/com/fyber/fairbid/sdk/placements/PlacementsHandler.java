// Stand-in for the FairBid SDK's placement cache (an ad service, not rebuilt): the request results that hold a fill,
// by ad type and placement.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.internal.Constants;
import com.fyber.offerwall.ResponseWrapper;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PlacementsHandler {
    private final Map<String, ResponseWrapper> cache = new ConcurrentHashMap<>();
    private final Set<ResponseWrapper> invalidated = new HashSet<>();

    private static String key(Constants.AdType adType, int placementId) {
        return adType + "/" + placementId;
    }

    /** What a finished request stores. */
    public void putCachedPlacement(ResponseWrapper result) {
        cache.put(key(result.adType(), result.getPlacementId()), result);
    }

    public ResponseWrapper getAuditResultImmediately(Constants.AdType adType, int placementId) {
        return cache.get(key(adType, placementId));
    }

    public void removeCachedPlacement(int placementId, Constants.AdType adType) {
        ResponseWrapper removed = cache.remove(key(adType, placementId));
        if (removed != null) {
            synchronized (invalidated) {
                invalidated.add(removed);
            }
        }
    }

    public Set<ResponseWrapper> removeInvalidatedFills(Constants.AdType adType) {
        Set<ResponseWrapper> removed = new HashSet<>();
        synchronized (invalidated) {
            for (ResponseWrapper fill : invalidated) {
                if (fill.adType() == adType) {
                    removed.add(fill);
                }
            }
            invalidated.removeAll(removed);
        }
        return removed;
    }
}
