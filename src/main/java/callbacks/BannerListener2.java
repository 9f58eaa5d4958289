/*
 * Callback contract for a BannerView's banner events: loaded, shown, failed with an AdError2,
 * clicked and closed.
 */
package callbacks;

import com.biddingwin.sdk.api.rendering.BannerView;

import errors.AdError2;

public interface BannerListener2{
        void onBannerLoaded(BannerView bannerView);
        void onBannerShown(BannerView bannerView);
        void onBannerFailed(BannerView bannerView,AdError2 error);
        void onBannerClicked(BannerView bannerView);
        void onBannerClosed(BannerView bannerView);
}
