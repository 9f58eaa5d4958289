// Stand-in for a FairBid SDK internal (not in the tree): an AdColony banner that shows, at its size in pixels.
package com.fyber.offerwall;

import com.adcolony.sdk.AdColonyAdView;

public final class AdColonyDisplayedAd extends ViewBannerWrapper {
    public AdColonyDisplayedAd(AdColonyAdView adView, ScreenUtils screenUtils) {
        super(adView, screenUtils.dpToPx(adView.adSize.width), screenUtils.dpToPx(adView.adSize.height));
    }
}
