// Stand-in for a FairBid SDK internal (not in the tree): an Amazon banner view as the banner that shows.
package com.fyber.offerwall;

import com.amazon.device.ads.DTBAdView;

public final class AmazonBannerDisplay extends ViewBannerWrapper {
    public AmazonBannerDisplay(DTBAdView view, int width, int height, ScreenUtils screenUtils) {
        super(view, width, height);
    }

    @Override public boolean isViewAvailable() { return true; }
}
