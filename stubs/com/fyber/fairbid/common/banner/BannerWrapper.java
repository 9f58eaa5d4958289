// Stand-in for the FairBid SDK's banner wrapper (an ad service, not rebuilt): a network's banner view and its size.
package com.fyber.fairbid.common.banner;

import android.view.View;

public interface BannerWrapper {
    void onBannerAttachedToView();

    boolean isViewAvailable();

    boolean canRefresh();

    boolean isUsingFullWidth();

    int getAdHeight();

    int getAdWidth();

    void setSizeChangeListener(OnSizeChangeListener listener);

    View getRealBannerView();

    boolean destroyBanner(boolean wasShown);

    interface OnSizeChangeListener {
        void onSizeChange(int width, int height);
    }
}
