// Stand-in for a FairBid SDK internal (not in the tree): shows a banner again in the next activity that comes to the front.
package com.fyber.offerwall;

import android.app.Activity;
import com.fyber.fairbid.ads.banner.internal.BannerView;
import com.fyber.fairbid.mediation.request.MediationRequest;
import java.util.function.Consumer;

public final class BannerRetryTask implements Consumer<Activity> {
    private final BannerView bannerView;
    private final MediationRequest request;

    public BannerRetryTask(BannerView bannerView, MediationRequest request) {
        this.bannerView = bannerView;
        this.request = request;
    }

    @Override
    public void accept(Activity activity) {
        bannerView.bannerController.showBanner(activity, request);
    }
}
