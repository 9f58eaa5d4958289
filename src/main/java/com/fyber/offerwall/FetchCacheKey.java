/*
 * Combines an ad type and a placement id into one value key for hash-based fetch caches.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;

public final class FetchCacheKey {
    public final Constants.AdType adType;
    public final String tpnPlacementId;

    public FetchCacheKey(Constants.AdType adType, String tpnPlacementId) {
        this.adType = adType;
        this.tpnPlacementId = tpnPlacementId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FetchCacheKey)) {
            return false;
        }
        FetchCacheKey cacheKey = (FetchCacheKey) obj;
        // Both fields must match, and a null tpnPlacementId throws here.
        return this.adType == cacheKey.adType && this.tpnPlacementId.equals(cacheKey.tpnPlacementId);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the ad type hash plus the placement id hash, which keeps it
        // consistent with equals.
        return this.tpnPlacementId.hashCode() + (this.adType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FetchCacheKey{adType=" + this.adType + ", tpnPlacementId='" + this.tpnPlacementId + '\'' + '}';
    }
}
