// Stand-in for a FairBid SDK internal (not in the tree): an InMobi banner that shows, in its frame.
package com.fyber.offerwall;

import android.widget.FrameLayout;

import com.inmobi.ads.InMobiBanner;

public final class InMobiBannerWrapper extends ViewBannerWrapper {
    public final InMobiBanner banner;

    public InMobiBannerWrapper(InMobiBanner banner, FrameLayout frame) {
        super(frame, banner.getLayoutParams().width, banner.getLayoutParams().height);
        this.banner = banner;
    }

    @Override
    public boolean destroyBanner(boolean wasShown) {
        banner.destroy();
        return super.destroyBanner(wasShown);
    }
}
