// Stand-in for a FairBid SDK internal (not in the tree): an Amazon banner view's listener: a loaded view settles the
// adapter's fetch with an AmazonCachedBannerAd, a failure with its load error, a click goes to the adapter.
package com.fyber.offerwall;

import android.view.View;

import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdView;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.Unit;

public final class AmazonAdListener implements DTBAdBannerListener {
    private final AmazonBannerAdapter adapter;

    public AmazonAdListener(AmazonBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded(View view) {
        adapter.onAdLoaded(Unit.INSTANCE);
        adapter.fetchFuture.set(new DisplayableFetchResult(new AmazonCachedBannerAd(adapter.price, (DTBAdView) view,
                adapter.width, adapter.height, adapter.screenUtils, adapter.adDisplay)));
    }

    @Override
    public void onAdFailed(View view) {
        adapter.onLoadFailed(new AdEvent("AmazonBannerAdapter - the banner failed to load"));
    }

    @Override
    public void onAdClicked(View view) {
        adapter.onClick();
    }
}
