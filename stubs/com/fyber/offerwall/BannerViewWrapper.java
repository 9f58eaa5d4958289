// Stand-in for a FairBid SDK internal (not in the tree): a HyprMX banner that shows, at its size in dp.
package com.fyber.offerwall;

import com.hyprmx.android.sdk.banner.HyprMXBannerView;

public final class BannerViewWrapper extends ViewBannerWrapper {
    public BannerViewWrapper(HyprMXBannerView view) {
        super(view, view.adSize.width, view.adSize.height);
    }
}
