// Stand-in for a FairBid SDK internal (not in the tree): a rewarded ad of the auction's marketplace answer, loaded
// through the marketplace SDK and shown with MarketplaceCachedRewardedAdListener.
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.Map;

import app.ads.AdSdk;
import app.ads.ErrorType;
import app.ads.FullscreenAd;
import app.ads.LoadListener;

import org.json.JSONObject;

public final class MarketplaceCachedRewardedAd extends AbstractCachedAd {
    public final ActivityProvider activityProvider;
    public final String placementId;
    public final AdSdk marketplaceBridge;
    public final AdDisplay adEvents;
    public FullscreenAd rewardedAd;

    public MarketplaceCachedRewardedAd(ActivityProvider activityProvider, String placementId, AdSdk marketplaceBridge, AdDisplay adEvents) {
        this.activityProvider = activityProvider;
        this.placementId = placementId;
        this.marketplaceBridge = marketplaceBridge;
        this.adEvents = adEvents;
    }

    @Override
    public void fetch(SettableFuture<DisplayableFetchResult> fetchResult, JSONObject auctionResponseBody, Map<String, String> headers) {
        marketplaceBridge.loadRewardedAd(placementId, auctionResponseBody, headers, new LoadListener<FullscreenAd>() {
            @Override
            public void onLoad(FullscreenAd ad) {
                rewardedAd = ad;
                fetchResult.set(new DisplayableFetchResult(MarketplaceCachedRewardedAd.this));
            }

            @Override
            public void onError(ErrorType error) {
                fetchResult.set(new DisplayableFetchResult(MarketplaceInterstitialLoadListener.toFetchFailure(error)));
            }
        });
    }

    @Override
    public boolean isAvailable() {
        return rewardedAd != null && rewardedAd.isAvailable();
    }

    @Override
    public AdDisplay show() {
        Activity activity = activityProvider.getForegroundActivity();
        if (activity == null || rewardedAd == null) {
            adEvents.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        } else {
            rewardedAd.show(activity, new MarketplaceCachedRewardedAdListener(this));
        }
        return adEvents;
    }
}
