/*
 * Bridges MBBannerView callbacks to a SettableFuture that holds the fetch result for a
 * MintegralCachedBannerAd. A successful load completes the future with the cached ad. A failed
 * load releases the view, clears the frame and completes the future with an UNKNOWN FetchFailure
 * carrying the network's message. Clicks emit TRUE on the display's click stream, and impressions
 * start a metadata lookup for the instance.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.mbridge.msdk.out.BannerAdListener;
import com.mbridge.msdk.out.MBBannerView;
import com.mbridge.msdk.out.MBridgeIds;

public final class MintegralBannerListener implements BannerAdListener {
    public final MintegralCachedBannerAd bannerAd;
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    public MintegralBannerListener(MintegralCachedBannerAd bannerAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        this.bannerAd = bannerAd;
        this.fetchResult = fetchResult;
    }

    @Override
    public final void onLoadSuccessed(MBridgeIds ad) {
        onLoad();
    }

    @Override
    public final void onLoadFailed(MBridgeIds ad, String message) {
        onFailure(message);
    }

    @Override
    public final void onLogImpression(MBridgeIds ad) {
        Logger.debug("MintegralCachedBannerAd - onImpression() called");
        // An impression triggers a metadata lookup for this instance. The result is delivered to
        // MintegralMetadataCallback.
        bannerAd.metadataProvider.getMetadataForInstance(Constants.AdType.BANNER, bannerAd.instanceId,
                new MintegralMetadataCallback(bannerAd));
    }

    @Override
    public final void onClick(MBridgeIds ad) {
        Logger.debug("MintegralCachedBannerAd - onClick() called");
        // Each click callback emits one event on the stream.
        bannerAd.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    /**
     * The leave-app, full-screen open and full-screen close callbacks have no effect, and the
     * close callback only logs.
     */
    @Override
    public final void onLeaveApp(MBridgeIds ad) {
    }

    @Override
    public final void showFullScreen(MBridgeIds ad) {
    }

    @Override
    public final void closeFullScreen(MBridgeIds ad) {
    }

    @Override
    public final void onCloseBanner(MBridgeIds ad) {
        Logger.debug("MintegralCachedBannerAd - onClose() called");
    }

    private void onLoad() {
        Logger.debug("MintegralCachedBannerAd - onLoad() called");
        // The future receives the cached ad wrapper, not the MBridgeIds given to the callback.
        fetchResult.set(new DisplayableFetchResult(bannerAd));
    }

    private void onFailure(String requestStatus) {
        Logger.debug("MintegralCachedBannerAd - onFetchError() called");
        // Release and clearing happen only when a view exists; a failure before the view was
        // created just completes the future.
        MBBannerView view = bannerAd.view;
        if (view != null) {
            view.release();
            bannerAd.bannerFrame.removeAllViews();
        }
        // Every load error maps to RequestFailure.UNKNOWN, with the network's message kept as the
        // failure text.
        fetchResult.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.UNKNOWN, requestStatus)));
    }
}
