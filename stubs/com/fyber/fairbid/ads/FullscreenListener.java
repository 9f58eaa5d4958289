// Stand-in for what FairBid's interstitial and rewarded listeners share (an ad service, not rebuilt).
package com.fyber.fairbid.ads;

public interface FullscreenListener {
    void onAvailable(String placementId);

    void onUnavailable(String placementId);

    void onRequestStart(String placementId);

    void onShow(String placementId, ImpressionData impressionData);

    void onShowFailure(String placementId, ImpressionData impressionData);

    void onClick(String placementId);

    void onHide(String placementId);
}
