// Stand-in for the FairBid SDK's test suite rewarded screen (an ad service, not rebuilt): what it is told of its
// placement.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.ImpressionData;

public interface RewardedController {
    PlacementKey getPlacementKey();

    ImpressionData getImpressionData();

    void notifyAvailable(ImpressionData impressionData);

    void notifyUnavailable();

    void notifyRequestStart();

    void notifyHide();
}
