// Stand-in for a FairBid SDK internal (not in the tree): a Unity banner view as the banner that shows.
package com.fyber.offerwall;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.unity3d.services.banners.BannerView;

public final class BannerDisplay implements BannerWrapper {
    private final BannerView view;

    public BannerDisplay(BannerView view, ScreenUtils screenUtils) {
        this.view = view;
    }

    @Override public void onBannerAttachedToView() { }
    @Override public boolean isViewAvailable() { return true; }
    @Override public boolean canRefresh() { return true; }
    @Override public boolean isUsingFullWidth() { return false; }
    @Override public int getAdHeight() { return view.getSize().height; }
    @Override public int getAdWidth() { return view.getSize().width; }
    @Override public void setSizeChangeListener(OnSizeChangeListener listener) { }
    @Override public View getRealBannerView() { return view; }
    @Override public boolean destroyBanner(boolean wasShown) { return true; }
}
