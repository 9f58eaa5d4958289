// Stand-in for the FairBid SDK's test suite banner screen (an ad service, not rebuilt): its placement, views and
// banner.
package com.fyber.offerwall;

import android.view.View;
import android.view.ViewGroup;

public final class BannerFragment extends PlacementFragment {
    public final Settings settings;
    public final RequestStatus placementRequestStatus = new RequestStatus();
    public View progressSpinnerPlacementShow;
    public View bannerSpacePlaceHolderView;
    public View destroyPlacementButton;
    public View showPlacementButton;
    public View mrecOverlay;

    public BannerFragment(String placementId) {
        settings = new Settings(placementId);
    }

    public Settings getSettings() {
        return settings;
    }

    /** Takes the banner off the screen. */
    public void removeBanner() {
        if (bannerSpacePlaceHolderView instanceof ViewGroup) {
            ((ViewGroup) bannerSpacePlaceHolderView).removeAllViews();
        }
    }

    public static final class Settings {
        public final String placementId;

        Settings(String placementId) {
            this.placementId = placementId;
        }
    }

    public static final class RequestStatus {
        public View rootView;
    }
}
