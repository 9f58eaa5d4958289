// Stand-in for FairBid's rewarded listener (an ad service, not rebuilt).
package com.fyber.fairbid.ads.rewarded;

import com.fyber.fairbid.ads.FullscreenListener;

public interface RewardedListener extends FullscreenListener {
    void onCompletion(String placementId, boolean userRewarded);
}
