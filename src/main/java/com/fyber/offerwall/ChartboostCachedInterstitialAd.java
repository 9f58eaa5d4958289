/*
 * Wraps one Chartboost interstitial for a single location and bridges its callbacks to the
 * mediation layer. The fetch result future is completed by onLoad with this wrapper or by
 * onLoadError with the reported failure, and onLoad also stores the interstitial that isAvailable
 * and show depend on. After show, impressions, clicks, show errors and closes are forwarded to the
 * shared AdDisplay, which show returns whether or not the ad could be shown.
 */
package com.fyber.offerwall;

import com.chartboost.sdk.ads.Interstitial;
import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.adtransparency.interceptors.chartboost.ChartboostInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.ResultKt;
import kK222Kk2.KkkKk;

public final class ChartboostCachedInterstitialAd implements ChartboostCachedAd {

    public final String location;

    public final MetadataProvider metadataProvider;

    public final AdDisplay adDisplay;

    /**
     * Created empty in the constructor and completed by onLoad or onLoadError.
     */
    public final SettableFuture<DisplayableFetchResult> fetchResult;

    /**
     * Null until onLoad stores the loaded ad.
     */
    public Interstitial interstitial;

    public ChartboostCachedInterstitialAd(String location, ChartboostInterceptor chartboostInterceptor, AdDisplay adDisplay) {
        this.location = location;
        this.metadataProvider = chartboostInterceptor;
        this.adDisplay = adDisplay;
        SettableFuture<DisplayableFetchResult> settableFuture = SettableFuture.create();
        this.fetchResult = settableFuture;
    }

    @Override
    public final boolean isAvailable() {
        Interstitial interstitial = this.interstitial;
        // Both a loaded instance and Chartboost's own cached flag are required; an instance that
        // is no longer cached counts as unavailable.
        return interstitial != null && interstitial.isCached();
    }

    @Override
    public final void onLoad(Object obj) {
        // The loaded object is cast to Interstitial, so a different type here throws
        // ClassCastException.
        Interstitial interstitial = (Interstitial) obj;
        Logger.debug("ChartboostInterstitialCachedAd - onLoad() called");
        this.interstitial = interstitial;
        this.fetchResult.set(new DisplayableFetchResult(this));
    }

    @Override
    public final void onLoadError(AdEvent adEvent) {
        FetchFailureHolder fetchFailureHolder = (FetchFailureHolder) adEvent;
        Logger.debug("ChartboostInterstitialCachedAd - onLoadError() called");
        this.fetchResult.set(new DisplayableFetchResult(fetchFailureHolder.fetchFailure));
    }

    @Override
    public final void onShowError(AdEvent adEvent) {
        ShowErrorEvent showErrorEvent = (ShowErrorEvent) adEvent;
        Logger.debug("ChartboostInterstitialCachedAd - onShowError() called");
        this.adDisplay.displayEventStream.sendEvent(new DisplayResult(showErrorEvent.error));
    }

    @Override
    public final void onImpression() {
        Logger.debug("ChartboostInterstitialCachedAd - onImpression() called");
        // Success is sent before the metadata lookup starts, so display success does not wait on
        // metadata.
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        // The lookup completes asynchronously through the callback below; each branch settles the
        // display's metadata future, either with the report or with the exception.
        this.metadataProvider.getMetadataForInstance(Constants.AdType.INTERSTITIAL, this.location, new MetadataStore.MetadataCallback() {
            @Override
            public final void onError(MissingMetadataException missingMetadataException) {
                Logger.debug("ChartboostInterstitialCachedAd - " + missingMetadataException);
                SettableFuture<KkkKk<MetadataReport>> reportAdMetadataListener = ChartboostCachedInterstitialAd.this.adDisplay.reportAdMetadataListener;
                // The exception becomes a failed result via ResultKt.createFailure before being
                // wrapped, so listeners receive a failure value rather than a thrown exception.
                reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(missingMetadataException))));
            }

            @Override
            public final void onSuccess(MetadataReport metadataReport) {
                SettableFuture<KkkKk<MetadataReport>> reportAdMetadataListener = ChartboostCachedInterstitialAd.this.adDisplay.reportAdMetadataListener;
                reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(metadataReport)));
            }
        });
    }

    @Override
    public final void onClick() {
        Logger.debug("ChartboostInterstitialCachedAd - onClick() called");
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onClose() {
        Logger.debug("ChartboostInterstitialCachedAd - onClose() called");
        this.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public final AdDisplay show() {
        Logger.debug("ChartboostInterstitialCachedAd - show() called");
        Interstitial interstitial;
        // The null check repeats isAvailable's check on a local copy; when the ad is missing or no
        // longer cached, NOT_READY is sent instead of calling show.
        if (isAvailable() && (interstitial = this.interstitial) != null) {
            interstitial.show();
        } else {
            Logger.error("ChartboostInterstitialCachedAd - Interstitial was not loaded");
            this.adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        // The same AdDisplay is returned on both paths, so callers learn the outcome from its
        // event stream, not from this return value.
        return this.adDisplay;
    }
}
