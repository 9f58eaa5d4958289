/*
 * Fetches and shows a marketplace interstitial through the AdSdk bridge. fetch asks the bridge to
 * load the ad for the placement using the auction response and headers, and passes a load listener
 * that holds this object and the fetch future. show needs a foreground activity from the
 * ActivityProvider and hands it to the stored ad along with a show listener. Both availability and
 * display depend on marketplaceAd being set.
 */
package com.fyber.offerwall;

import android.app.Activity;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.Map;

import app.ads.AdSdk;
import app.ads.FullscreenAd;
import app.ads.GenericAd;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MarketplaceCachedInterstitialAd extends AbstractCachedAd {
    public final ActivityProvider activityProvider;
    public final String placementId;
    public final AdSdk marketplaceBridge;
    public final AdDisplay adDisplay;
    /**
     * Null until an ad has been assigned; while it is null, isAvailable reports false and show
     * starts nothing.
     */
    public FullscreenAd marketplaceAd;

    public MarketplaceCachedInterstitialAd(ActivityProvider activityProvider, String placementId, AdSdk marketplaceBridge, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        Intrinsics.checkNotNullParameter(marketplaceBridge, "marketplaceBridge");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.activityProvider = activityProvider;
        this.placementId = placementId;
        this.marketplaceBridge = marketplaceBridge;
        this.adDisplay = adDisplay;
    }

    @Override
    public final void fetch(SettableFuture<DisplayableFetchResult> fetchResult, JSONObject auctionResponseBody, Map<String, String> headers) {
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        Intrinsics.checkNotNullParameter(auctionResponseBody, "auctionResponseBody");
        Intrinsics.checkNotNullParameter(headers, "headers");
        Logger.debug("MarketplaceCachedInterstitialAd - load() called");
        // Nothing is returned here; the fetchResult future travels with the load listener.
        this.marketplaceBridge.loadInterstitialAd(this.placementId, auctionResponseBody, headers, new MarketplaceInterstitialLoadListener(this, fetchResult));
    }

    @Override
    public final boolean isAvailable() {
        Boolean isAvailable;
        GenericAd genericAd = this.marketplaceAd;
        if (genericAd != null) {
            isAvailable = genericAd.isAvailable();
        } else {
            isAvailable = null;
        }
        // A missing ad and a null availability answer both count as unavailable.
        if (isAvailable == null) {
            return false;
        }
        return isAvailable.booleanValue();
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("MarketplaceCachedInterstitialAd - show() called");
        Activity foregroundActivity = this.activityProvider.getForegroundActivity();
        // With no foreground activity, the show fails at once with an INTERNAL_ERROR display
        // result, and the ad is not touched.
        if (foregroundActivity == null) {
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no foreground activity to show the interstitial", null)));
            return this.adDisplay;
        }
        GenericAd genericAd = this.marketplaceAd;
        if (genericAd != null) {
            // From this point, no display event is sent by this method; the show listener receives
            // this object.
            genericAd.show(foregroundActivity, new MarketplaceInterstitialShowListener(this));
        }
        return this.adDisplay;
    }
}
