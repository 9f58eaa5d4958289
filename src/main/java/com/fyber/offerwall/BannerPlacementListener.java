/*
 * Updates a banner test fragment's views in response to banner lifecycle callbacks. Each callback
 * that touches the UI first compares its placement id with the fragment's configured placement id
 * and does nothing on a mismatch, so events for other placements are ignored. A request start
 * reveals the request status view, a show switches the buttons so only destroy is usable, and an
 * error removes the banner.
 */
package com.fyber.offerwall;

import android.view.View;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.R;

import java.util.Objects;

public final class BannerPlacementListener implements BannerListener {

    public final BannerFragment bannerAd;

    public BannerPlacementListener(BannerFragment bannerFragment) {
        this.bannerAd = bannerFragment;
    }

    @Override
    public final void onRequestStart(String placementId) {
        // Objects.equals treats two null ids as a match and a single null as a mismatch.
        if (Objects.equals(this.bannerAd.getSettings().placementId, placementId)) {
            BannerFragment bannerAd = this.bannerAd;
            bannerAd.placementRequestStatus.rootView.setVisibility(View.VISIBLE);
            View noFillContainer = bannerAd.auctionNoFillContainer;
            // The no-fill container from an earlier failed auction is hidden so it does not appear
            // alongside the new request's status.
            noFillContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onLoad(String placementId) {
        Logger.debug("TS - onLoad: " + placementId);
    }

    @Override
    public final void onShow(String placementId, ImpressionData impressionData) {
        Logger.debug("TS - onShow: " + placementId);
        if (Objects.equals(this.bannerAd.getSettings().placementId, placementId)) {
            BannerFragment bannerAd = this.bannerAd;
            // The summary update is handed to PlacementFragment.postUpdate together with this
            // show's impression data.
            PlacementFragment.postUpdate(new AuctionSummaryUpdater(bannerAd, impressionData));
            View view = bannerAd.progressSpinnerPlacementShow;
            view.setVisibility(View.GONE);
            View view2 = bannerAd.bannerSpacePlaceHolderView;
            view2.setVisibility(View.VISIBLE);
            View view3 = bannerAd.destroyPlacementButton;
            view3.setEnabled(true);
            View view4 = bannerAd.destroyPlacementButton;
            view4.setBackgroundResource(R.drawable.fb_ts_button_background_default);
            View view5 = bannerAd.showPlacementButton;
            view5.setEnabled(false);
            View view6 = bannerAd.showPlacementButton;
            view6.setBackgroundResource(R.drawable.fb_ts_button_background_disabled);
            // The overlay appears only for fragments created with the IS_MREC argument set to
            // true; getBoolean returns false when the key is absent.
            if (this.bannerAd.getArguments().getBoolean("IS_MREC")) {
                View view7 = this.bannerAd.mrecOverlay;
                view7.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onError(String placementId, BannerError error) {
        if (Objects.equals(this.bannerAd.getSettings().placementId, placementId)) {
            bannerAd.removeBanner();
        }
    }

    @Override
    public final void onClick(String placementId) {
    }
}
