// Stand-in for a FairBid SDK internal (not in the tree): puts a banner into the publisher's own container.
package com.fyber.offerwall;

import android.app.Activity;
import android.view.ViewGroup;
import com.fyber.fairbid.ads.banner.internal.BannerView;

public final class ViewGroupBannerContainer implements BannerCallback {
    private final ViewGroup container;

    public ViewGroupBannerContainer(ViewGroup container) {
        this.container = container;
    }

    @Override
    public void onBannerShown(BannerView banner) {
        if (banner.getParent() instanceof ViewGroup) {
            ((ViewGroup) banner.getParent()).removeView(banner);
        }
        container.addView(banner);
    }

    @Override
    public void onBannerClicked(BannerView banner) {
    }

    @Override
    public void onBannerDismissed(BannerView banner, Activity activity) {
        container.removeView(banner);
    }
}
