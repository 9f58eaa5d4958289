// Stand-in for a FairBid SDK internal (not in the tree): a marketplace interstitial's show events on its display.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.DisplayResult;

import app.ads.ErrorType;
import app.ads.FullscreenAdListener;

public final class MarketplaceInterstitialShowListener implements FullscreenAdListener {
    private final MarketplaceCachedInterstitialAd cachedAd;

    public MarketplaceInterstitialShowListener(MarketplaceCachedInterstitialAd cachedAd) {
        this.cachedAd = cachedAd;
    }

    @Override
    public void onImpression() {
        cachedAd.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
    }

    @Override
    public void onError(ErrorType adError) {
        cachedAd.adDisplay.displayEventStream.sendEvent(new DisplayResult(
                new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, adError.name(), null)));
    }

    @Override
    public void onClick() {
        cachedAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onClose() {
        cachedAd.adDisplay.closeListener.set(Boolean.TRUE);
    }
}
