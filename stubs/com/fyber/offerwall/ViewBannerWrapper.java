// Stand-in for a FairBid SDK internal (not in the tree): the banner wrapper the networks' banner holders share, a
// network's banner view at its size.
package com.fyber.offerwall;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;

public class ViewBannerWrapper implements BannerWrapper {
    public final View view;
    private final int width;
    private final int height;
    public volatile boolean destroyed;

    public ViewBannerWrapper(View view, int width, int height) {
        this.view = view;
        this.width = width;
        this.height = height;
    }

    @Override public void onBannerAttachedToView() { }
    @Override public boolean isViewAvailable() { return !destroyed; }
    @Override public boolean canRefresh() { return true; }
    @Override public boolean isUsingFullWidth() { return false; }
    @Override public int getAdHeight() { return height; }
    @Override public int getAdWidth() { return width; }
    @Override public void setSizeChangeListener(OnSizeChangeListener listener) { }
    @Override public View getRealBannerView() { return view; }

    @Override
    public boolean destroyBanner(boolean wasShown) {
        destroyed = true;
        return true;
    }
}
