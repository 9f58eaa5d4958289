// Stand-in for a FairBid SDK internal (not in the tree): an Ogury banner view as the SDK's banner.
package com.fyber.offerwall;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.ogury.ed.OguryBannerAdView;

public final class OguryBannerWrapper implements BannerWrapper {
    public final OguryBannerAdView bannerView;

    public OguryBannerWrapper(OguryBannerAdView bannerView) {
        this.bannerView = bannerView;
    }

    @Override public void onBannerAttachedToView() { }
    @Override public boolean isViewAvailable() { return true; }
    @Override public boolean canRefresh() { return false; }
    @Override public boolean isUsingFullWidth() { return false; }
    @Override public int getAdHeight() { return 50; }
    @Override public int getAdWidth() { return 320; }
    @Override public void setSizeChangeListener(OnSizeChangeListener listener) { }
    @Override public View getRealBannerView() { return bannerView; }

    @Override
    public boolean destroyBanner(boolean wasShown) {
        return true;
    }
}
