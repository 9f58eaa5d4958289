// Stand-in for a FairBid SDK internal (not in the tree): what the SDK asks of its banners.
package com.fyber.offerwall;

import android.app.Activity;
import com.fyber.fairbid.ads.banner.BannerOptions;
import com.fyber.fairbid.mediation.request.MediationRequest;

public interface BannerController {
    void loadBanner(BannerOptions bannerOptions, Activity activity, int placementId);

    void showBanner(Activity activity, MediationRequest mediationRequest);

    void hideBanner(int placementId);

    void destroyBanner(int placementId);

    void refreshBanner(int placementId);
}
