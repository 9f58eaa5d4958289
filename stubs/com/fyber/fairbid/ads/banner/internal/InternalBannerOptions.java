// Stand-in for the FairBid SDK's banner options (an ad service, not rebuilt): where a banner goes and how it refreshes.
package com.fyber.fairbid.ads.banner.internal;

import android.view.Gravity;
import android.view.ViewGroup;
import com.fyber.fairbid.ads.banner.BannerOptions;

public final class InternalBannerOptions {
    private ViewGroup container;
    private int position = Gravity.BOTTOM;
    private BannerOptions.RefreshMode refreshMode = BannerOptions.RefreshMode.AUTO;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BannerOptions.RefreshMode getRefreshMode() {
        return refreshMode;
    }

    public void setRefreshMode(BannerOptions.RefreshMode refreshMode) {
        this.refreshMode = refreshMode;
    }

    public boolean equalsExceptPositionOrContainer(InternalBannerOptions other) {
        return other != null && refreshMode == other.refreshMode;
    }
}
