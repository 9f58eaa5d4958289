// Stand-in for a FairBid SDK internal (not in the tree): an IronSource demand-only banner of one instance, loaded
// with an IronSourceBannerListener.
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;

public final class IronSourceCachedBannerAd implements CachedAd {
    public final String instanceId;
    public final ScreenUtils screenUtils;
    public final AdDisplay adDisplay = AdDisplay.newBuilder().build();
    public ISDemandOnlyBannerLayout banner;

    public IronSourceCachedBannerAd(String instanceId, ScreenUtils screenUtils) {
        this.instanceId = instanceId;
        this.screenUtils = screenUtils;
    }

    public SettableFuture<DisplayableFetchResult> load(Activity activity) {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        banner = IronSource.createBannerForDemandOnly(activity);
        banner.setBannerDemandOnlyListener(new IronSourceBannerListener(this, fetchResult));
        IronSource.loadISDemandOnlyBanner(activity, banner, instanceId);
        return fetchResult;
    }

    @Override
    public boolean isAvailable() {
        return banner != null;
    }

    @Override
    public AdDisplay show() {
        adDisplay.displayEventStream.sendEvent(banner == null ? DisplayResult.NOT_READY
                : new DisplayResult(new ViewBannerWrapper(banner, screenUtils.dpToPx(320), screenUtils.dpToPx(50))));
        return adDisplay;
    }
}
