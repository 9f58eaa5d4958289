// Stand-in for a FairBid SDK internal (not in the tree): sends a Vungle banner's clicks.
package com.fyber.offerwall;

import com.vungle.warren.PlayAdCallback;

public final class BannerEventListener implements PlayAdCallback {
    private final VungleCachedBannerAd cachedAd;

    public BannerEventListener(VungleCachedBannerAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override public void onAdStart(String id) { }
    @Override public void onAdRewarded(String id) { }
    @Override public void onAdEnd(String id) { }

    @Override
    public void onAdClick(String id) {
        cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }
}
