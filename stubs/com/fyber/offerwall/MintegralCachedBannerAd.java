// Stand-in for a FairBid SDK internal (not in the tree): a Mintegral banner of one unit in its frame, loaded with a
// MintegralBannerListener.
package com.fyber.offerwall;

import android.content.Context;
import android.widget.FrameLayout;

import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.out.MBBannerView;

public final class MintegralCachedBannerAd implements CachedAd {
    public final String instanceId;
    public final MetadataProvider metadataProvider;
    public final ScreenUtils screenUtils;
    public final AdDisplay adDisplay = AdDisplay.newBuilder().build();
    public MBBannerView view;
    public FrameLayout bannerFrame;

    public MintegralCachedBannerAd(String instanceId, MetadataProvider metadataProvider, ScreenUtils screenUtils) {
        this.instanceId = instanceId;
        this.metadataProvider = metadataProvider;
        this.screenUtils = screenUtils;
    }

    public SettableFuture<DisplayableFetchResult> load(Context context) {
        SettableFuture<DisplayableFetchResult> fetchResult = SettableFuture.create();
        bannerFrame = new FrameLayout(context);
        view = new MBBannerView(context);
        view.setBannerAdListener(new MintegralBannerListener(this, fetchResult));
        bannerFrame.addView(view);
        view.load(instanceId);
        return fetchResult;
    }

    @Override
    public boolean isAvailable() {
        return view != null && !view.released;
    }

    @Override
    public AdDisplay show() {
        adDisplay.displayEventStream.sendEvent(!isAvailable() ? DisplayResult.NOT_READY
                : new DisplayResult(new ViewBannerWrapper(bannerFrame, screenUtils.dpToPx(320), screenUtils.dpToPx(50))));
        return adDisplay;
    }
}
