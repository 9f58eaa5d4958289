/*
 * Presents an optional BannerAd through the BannerWrapper interface, while a BannerContainerView
 * serves as the on-screen view. When banner is null, each query falls back to a neutral answer:
 * unavailable, not refreshable, zero width and zero height. Attaching is delegated to
 * BannerHelper, which receives this wrapper.
 */
package com.fyber.offerwall;

import android.view.View;

import androidx.annotation.Nullable;

import com.fyber.fairbid.common.banner.BannerWrapper;

import app.banner.BannerHelper;

import app.ads.BannerAd;

public final class ContainerBannerWrapper implements BannerWrapper {

    @Nullable
    public final BannerAd banner;
    public final BannerContainerView bannerContainerView;
    public BannerWrapper.OnSizeChangeListener sizeChangeListener;

    public ContainerBannerWrapper(BannerAd banner, BannerContainerView bannerContainerView) {
        this.banner = banner;
        this.bannerContainerView = bannerContainerView;
    }

    @Override
    public void onBannerAttachedToView() {
        BannerHelper.attachBanner(this);
    }

    @Override
    public boolean isViewAvailable() {
        return this.banner != null;
    }

    @Override
    public boolean canRefresh() {
        // A null banner gives false.
        Boolean canRefresh = banner != null ? banner.canRefresh() : null;
        return canRefresh != null ? canRefresh : false;
    }

    @Override
    public boolean isUsingFullWidth() {
        // Reports full width regardless of the banner's own size.
        return true;
    }

    @Override
    public int getAdHeight() {
        return banner != null ? banner.getAdHeight() : 0;
    }

    @Override
    public int getAdWidth() {
        return banner != null ? banner.getAdWidth() : 0;
    }

    @Override
    public void setSizeChangeListener(BannerWrapper.OnSizeChangeListener sizeChangeListener) {
        this.sizeChangeListener = sizeChangeListener;
    }

    @Override
    public View getRealBannerView() {
        // The container is returned as the real view, not the banner, so callers lay out the
        // container.
        return bannerContainerView;
    }

    @Override
    public boolean destroyBanner(boolean b) {
        if (banner != null) {
            banner.destroy();
        }
        // Returns true whether or not a banner existed; the flag argument is not read.
        return true;
    }
}
