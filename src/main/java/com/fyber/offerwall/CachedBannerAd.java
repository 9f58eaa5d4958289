/*
 * Loads and shows an AdColony banner for one zone, either as a plain zone request or as a
 * programmatic request that carries ad markup. Both load paths pick the banner size from
 * ScreenUtils and pass the SettableFuture to an AdColonyLoadListener built with this object.
 * show() reads the adView field, which no code in this class assigns, and reports either a
 * displayed ad or NOT_READY on the shared AdDisplay.
 */
package com.fyber.offerwall;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAdSize;
import com.adcolony.sdk.AdColonyAdView;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;
import com.fyber.fairbid.sdk.ads.PMNAd;

import kotlin.jvm.internal.Intrinsics;

public final class CachedBannerAd extends CachedBannerAdBase {
    public final AdDisplay adDisplay;
    /**
     * Stays null until something outside this class assigns it; isAvailable() and show() both
     * depend on it.
     */
    public AdColonyAdView adView;
    /**
     * Set by loadPmn() before its request is made; load() never touches it.
     */
    public PMNAd pmnAd;
    public final ScreenUtils screenUtils;
    public final String zoneId;

    public CachedBannerAd(String zoneId, ScreenUtils screenUtils) {
        // Delegates to the full constructor with an AdDisplay obtained from
        // StringResources.buildAdDisplay.
        this(zoneId, screenUtils, StringResources.buildAdDisplay("newBuilder().build()"));
    }

    // Large screens get a leaderboard, others a standard banner
    public final void load(SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        Logger.debug("AdColonyCachedBannerAd - load() called for zon id = " + this.zoneId);
        String str = this.zoneId;
        // The listener gets both the future and this instance; how the request outcome reaches the
        // future is left to that listener.
        AdColonyLoadListener adColonyLoadListener = new AdColonyLoadListener(fetchResult, this);
        if (this.screenUtils.isLargeScreen()) {
            AdColonyAdSize LEADERBOARD = AdColonyAdSize.LEADERBOARD;
            Intrinsics.checkNotNullExpressionValue(LEADERBOARD, "LEADERBOARD");
            AdColony.requestAdView(str, adColonyLoadListener, LEADERBOARD, new AdColonyAdOptions());
            return;
        }
        AdColonyAdSize BANNER = AdColonyAdSize.BANNER;
        Intrinsics.checkNotNullExpressionValue(BANNER, "BANNER");
        AdColony.requestAdView(str, adColonyLoadListener, BANNER, new AdColonyAdOptions());
    }

    /**
     * Uses the same size choice as load(), but each request carries the PMN markup under the
     * AdColonyAdOptions key "adm", and the PMN ad is stored in pmnAd first.
     */
    public final void loadPmn(PMNAd pmnAd, SettableFuture<DisplayableFetchResult> fetchResult) {
        Intrinsics.checkNotNullParameter(pmnAd, "pmnAd");
        Intrinsics.checkNotNullParameter(fetchResult, "fetchResult");
        Logger.debug("AdColonyCachedBannerAd - loadPmn() called for zone id " + this.zoneId + " and PMN = " + pmnAd);
        this.pmnAd = pmnAd;
        String str = this.zoneId;
        AdColonyLoadListener adColonyLoadListener = new AdColonyLoadListener(fetchResult, this);
        if (this.screenUtils.isLargeScreen()) {
            AdColonyAdSize LEADERBOARD = AdColonyAdSize.LEADERBOARD;
            Intrinsics.checkNotNullExpressionValue(LEADERBOARD, "LEADERBOARD");
            AdColonyAdOptions adColonyAdOptions = new AdColonyAdOptions();
            adColonyAdOptions.setOption("adm", pmnAd.getMarkup());
            AdColony.requestAdView(str, adColonyLoadListener, LEADERBOARD, adColonyAdOptions);
            return;
        }
        AdColonyAdSize BANNER = AdColonyAdSize.BANNER;
        Intrinsics.checkNotNullExpressionValue(BANNER, "BANNER");
        AdColonyAdOptions adColonyAdOptions2 = new AdColonyAdOptions();
        adColonyAdOptions2.setOption("adm", pmnAd.getMarkup());
        AdColony.requestAdView(str, adColonyLoadListener, BANNER, adColonyAdOptions2);
    }

    @Override
    public final boolean isAvailable() {
        return this.adView != null;
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("AdColonyCachedBannerAd - show() called");
        AdColonyAdView adColonyAdView = this.adView;
        // result works as a flag: it stays null when there is no view, which selects the NOT_READY
        // branch below, so each call sends exactly one display event.
        kotlin.Unit result = null;
        if (adColonyAdView != null) {
            // The view is wrapped together with ScreenUtils in an AdColonyDisplayedAd and
            // delivered as a successful DisplayResult.
            this.adDisplay.displayEventStream.sendEvent(new DisplayResult(new AdColonyDisplayedAd(adColonyAdView, this.screenUtils)));
            result = kotlin.Unit.INSTANCE;
        }
        if (result == null) {
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        // The same AdDisplay instance is returned whether or not a view was ready.
        return this.adDisplay;
    }

    public CachedBannerAd(String zoneId, ScreenUtils screenUtils, AdDisplay adDisplay) {
        // Every argument is required; checkNotNullParameter throws on null before any field is
        // set.
        Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        Intrinsics.checkNotNullParameter(screenUtils, "screenUtils");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.zoneId = zoneId;
        this.screenUtils = screenUtils;
        this.adDisplay = adDisplay;
    }
}
