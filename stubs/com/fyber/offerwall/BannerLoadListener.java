// Stand-in for a FairBid SDK internal (not in the tree): a Unity banner view's listener: a load settles the fetch with
// the cached banner, a failure with no fill; a click goes to the banner's display.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.unity3d.services.banners.BannerView;

public final class BannerLoadListener implements BannerView.IListener {
    private final SettableFuture<DisplayableFetchResult> fetchResult;
    private final UnityBannerCachedAd cachedAd;

    public BannerLoadListener(SettableFuture<DisplayableFetchResult> fetchResult, UnityBannerCachedAd cachedAd) {
        this.fetchResult = fetchResult;
        this.cachedAd = cachedAd;
    }

    @Override
    public void onBannerLoaded(BannerView bannerView) {
        fetchResult.set(new DisplayableFetchResult(cachedAd));
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        cachedAd.adDisplay.clickEventStream.sendEvent(true);
    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, String message) {
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, message)));
    }
}
