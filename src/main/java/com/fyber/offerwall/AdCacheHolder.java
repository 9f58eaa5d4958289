/*
 * Exposes three typed placement settings from the inherited cache, each getter passing a fixed key
 * and a fresh default built from null.
 */
package com.fyber.offerwall;

public final class AdCacheHolder extends BaseCacheHolder {

    public final PlacementConfig getInterstitial() {
        return get$fairbid_sdk_release("interstitial", new PlacementConfig(null));
    }

    public final PlacementConfig getRewarded() {
        return get$fairbid_sdk_release("rewarded", new PlacementConfig(null));
    }

    public final JsonSettings getBanner() {
        return get$fairbid_sdk_release("banner", new JsonSettings(null));
    }
}
