// Stand-in for a FairBid SDK internal (not in the tree): an Amazon banner view as the banner that shows.
package com.fyber.offerwall;

import android.view.View;

import com.amazon.device.ads.DTBAdView;
import com.fyber.fairbid.common.banner.BannerWrapper;

public final class AmazonBannerDisplay implements BannerWrapper {
    private final DTBAdView view;
    private final int width;
    private final int height;

    public AmazonBannerDisplay(DTBAdView view, int width, int height, ScreenUtils screenUtils) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override public void onBannerAttachedToView() { }
    @Override public boolean isViewAvailable() { return true; }
    @Override public boolean canRefresh() { return true; }
    @Override public boolean isUsingFullWidth() { return false; }
    @Override public int getAdHeight() { return height; }
    @Override public int getAdWidth() { return width; }
    @Override public void setSizeChangeListener(OnSizeChangeListener listener) { }
    @Override public View getRealBannerView() { return view; }
    @Override public boolean destroyBanner(boolean wasShown) { return true; }
}
