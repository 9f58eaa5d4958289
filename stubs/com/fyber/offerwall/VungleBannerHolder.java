// Stand-in for a FairBid SDK internal (not in the tree): a Vungle banner that shows.
package com.fyber.offerwall;

import com.vungle.warren.VungleBanner;

public final class VungleBannerHolder extends ViewBannerWrapper {
    public VungleBannerHolder(VungleBanner banner) {
        super(banner, 320, 50);
    }
}
