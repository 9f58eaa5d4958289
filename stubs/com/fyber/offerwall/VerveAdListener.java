// Stand-in for a FairBid SDK internal (not in the tree): HyBid's rewarded callbacks handed on to the cached ad.
package com.fyber.offerwall;

import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;

public final class VerveAdListener implements HyBidRewardedAd.Listener {
    private final AdDisplayable displayable;
    private final VerveAdCallbacks callbacks;
    private HyBidRewardedAd ad;

    public VerveAdListener(AdDisplayable displayable, VerveAdCallbacks callbacks) {
        this.displayable = displayable;
        this.callbacks = callbacks;
    }

    public void setAd(HyBidRewardedAd ad) {
        this.ad = ad;
    }

    @Override
    public void onRewardedLoaded() {
        displayable.onAdLoaded(ad);
    }

    @Override
    public void onRewardedLoadFailed(Throwable error) {
        displayable.onLoadError(callbacks.toLoadError(error));
    }

    @Override
    public void onRewardedOpened() {
        displayable.onImpression();
    }

    @Override
    public void onRewardedClick() {
        displayable.onClick();
    }

    @Override
    public void onReward() {
        displayable.onReward();
    }

    @Override
    public void onRewardedClosed() {
        displayable.onClose();
    }
}
