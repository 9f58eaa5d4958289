// Stand-in for the marketplace ad SDK's banner helper (an ad service, not rebuilt): a banner attached to its view.
package app.banner;

import com.fyber.fairbid.common.banner.BannerWrapper;

public final class BannerHelper {
    private BannerHelper() {
    }

    public static void attachBanner(BannerWrapper wrapper) {
        com.fyber.fairbid.internal.Logger.debug("Marketplace banner attached: " + wrapper.getRealBannerView());
    }
}
