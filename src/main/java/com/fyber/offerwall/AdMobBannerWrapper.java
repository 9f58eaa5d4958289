/*
 * Adapts a Google Mobile Ads AdView to the BannerWrapper interface so callers can read its pixel
 * size, get the view to place on screen and destroy it. Each size query reads the AdView's current
 * AdSize, so the results change once the ad reports a size. Refresh is always allowed, and
 * attaching to a view is handed to BannerHelper.
 */
package com.fyber.offerwall;

import android.view.View;

import com.fyber.fairbid.common.banner.BannerWrapper;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.banner.BannerHelper;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobBannerWrapper implements BannerWrapper {
    public final AdView adView;

    public AdMobBannerWrapper(AdView banner) {
        Intrinsics.checkNotNullParameter(banner, "banner");
        this.adView = banner;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final boolean destroyBanner(boolean surfacePersisting) {
        // Destroys the AdView whatever surfacePersisting is, and always reports success.
        this.adView.destroy();
        return true;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final int getAdHeight() {
        AdSize adSize = this.adView.getAdSize();
        // Converts the AdSize to pixels with the view's own context; when there is no AdSize yet,
        // -2 is returned instead of a measured height.
        return adSize != null ? adSize.getHeightInPixels(this.adView.getContext()) : -2;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final int getAdWidth() {
        AdSize adSize = this.adView.getAdSize();
        return adSize != null ? adSize.getWidthInPixels(this.adView.getContext()) : -2;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final View getRealBannerView() {
        return this.adView;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final boolean isUsingFullWidth() {
        AdSize adSize = this.adView.getAdSize();
        return adSize != null ? adSize.isFullWidth() : false;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final boolean isViewAvailable() {
        return this.adView != null;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final boolean canRefresh() {
        return true;
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public void onBannerAttachedToView() {
        BannerHelper.attachBanner(this);
    }

    @Override // com.fyber.fairbid.common.banner.BannerWrapper
    public final void setSizeChangeListener(BannerWrapper.OnSizeChangeListener listener) {
    }
}
