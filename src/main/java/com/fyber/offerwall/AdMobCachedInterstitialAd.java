/*
 * Wraps one AdMob interstitial for mediation: the ad object is kept when onLoad3 delivers it and
 * dropped when a fetch or show error arrives, and isAvailable simply reports whether it is held.
 * show() picks the foreground activity and posts showAd to the UI executor, so the actual display
 * happens after show() returns. The AdMob event callbacks turn each impression, click, close and
 * show error into events on the shared AdDisplay, which is the object show() hands back to the
 * caller. The ad must be loaded before show() is called, otherwise the caller only gets NOT_READY.
 */
package com.fyber.offerwall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.adtransparency.interceptors.admob.AdMobInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.sdk.mediation.adapter.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.concurrent.ExecutorService;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdMobCachedInterstitialAd extends CachedAd4 {
    public final String networkInstanceId;
    public final Context context;
    public final ActivityProvider activityProvider;
    public final ExecutorService uiExecutor;
    /**
     * Registered with the activity provider only when ad transparency is enabled for
     * interstitials, and unregistered again on a show error.
     */
    public final ActivityResumeFilter activityInterceptor;
    public final AdMobAdapter adapter;
    public final MetadataProvider metadataProvider;
    public final AdDisplay adDisplay;
    /**
     * Null until onLoad3 stores an ad, and reset to null by onFetchError2 and onShowError3;
     * isAvailable and showAd both read it.
     */
    public InterstitialAd interstitialAd;

    public AdMobCachedInterstitialAd(String networkInstanceId, Context context, ActivityProvider activityProvider,
                                     ExecutorService uiExecutor, ActivityResumeFilter interstitialAdActivityInterceptor,
                                     AdMobAdapter adapter, AdMobInterceptor metadataProvider, AdDisplay adDisplay) {
        Intrinsics.checkNotNullParameter(networkInstanceId, "networkInstanceId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
        Intrinsics.checkNotNullParameter(uiExecutor, "uiExecutor");
        Intrinsics.checkNotNullParameter(interstitialAdActivityInterceptor, "interstitialAdActivityInterceptor");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(metadataProvider, "metadataProvider");
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        this.networkInstanceId = networkInstanceId;
        this.context = context;
        this.activityProvider = activityProvider;
        this.uiExecutor = uiExecutor;
        this.activityInterceptor = interstitialAdActivityInterceptor;
        this.adapter = adapter;
        this.metadataProvider = metadataProvider;
        this.adDisplay = adDisplay;
    }

    @Override
    public void onImpression2() {
        Logger.debug("AdMobCachedInterstitialAd - onImpression() triggered");
        // An impression is reported as a successful display first; the metadata lookup that
        // follows is asynchronous, and both of its outcomes settle reportAdMetadataListener, so
        // anything waiting on that future always gets either a report or the failure.
        this.adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);
        this.metadataProvider.getMetadataForInstance(Constants.AdType.INTERSTITIAL, this.networkInstanceId, new MetadataStore.MetadataCallback() {

            @Override
            public void onError(MissingMetadataException error) {
                Intrinsics.checkNotNullParameter(error, "error");
                Logger.debug("AdMobCachedInterstitialAd - " + error);
                SettableFuture<KkkKk<MetadataReport>> settableFuture = AdMobCachedInterstitialAd.this.adDisplay.reportAdMetadataListener;
                // The missing-metadata error is turned into a failure value instead of being
                // thrown, so the future completes normally and carries the error.
                settableFuture.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(error))));
            }

            @Override
            public void onSuccess(MetadataReport adMetadata) {
                Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
                SettableFuture<KkkKk<MetadataReport>> settableFuture = AdMobCachedInterstitialAd.this.adDisplay.reportAdMetadataListener;
                settableFuture.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(adMetadata)));
            }
        });
    }

    @Override
    public void onBillableImpression() {
        this.adDisplay.billableImpressionListener.set(Boolean.TRUE);
    }

    @Override
    public void onClick2() {
        Logger.debug("AdMobCachedInterstitialAd - onClick() triggered");
        this.adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public void onClose2() {
        Logger.debug("AdMobCachedInterstitialAd - onClose() triggered");
        this.adDisplay.closeListener.set(Boolean.TRUE);
    }

    @Override
    public void onFetchError2(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("AdMobCachedInterstitialAd - onFetchError() triggered - " + error.getCode() + " - " + error.getMessage() + ".");
        // Dropping the ad makes isAvailable false, so a later show() sends NOT_READY instead of
        // trying to display.
        this.interstitialAd = null;
    }

    @Override
    public void onLoad3(Object obj) {
        // The cast runs before the null check, so an object of another type fails with
        // ClassCastException rather than the parameter check.
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "ad");
        Logger.debug("AdMobCachedInterstitialAd - onLoad() triggered");
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onShowError3(AdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("AdMobCachedInterstitialAd - onShowError() triggered - " + error.getCode() + " - " + error.getMessage() + ".");
        this.interstitialAd = null;
        // This runs whether or not showAd registered the interceptor, because the error path does
        // not check the ad transparency setting.
        this.activityProvider.removeActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.activityInterceptor);
        // The AdMob error goes through AdMobErrorMapper, so listeners receive the display error
        // type and not the raw AdMob code.
        DisplayResult displayResult = new DisplayResult(AdMobErrorMapper.toDisplayError(error));
        this.adDisplay.displayEventStream.sendEvent(displayResult);
    }

    @Override
    public final boolean isAvailable() {
        return this.interstitialAd != null;
    }

    @Override
    public AdDisplay show() {
        Logger.debug("AdMobCachedInterstitialAd - show() called");
        AdDisplay adDisplay = this.adDisplay;
        if (isAvailable()) {
            Activity foregroundActivity = this.activityProvider.getForegroundActivity();
            // Stays null only when no foreground activity was found, and that is the case the next
            // check turns into the internal error.
            kotlin.Unit shown = null;
            if (foregroundActivity != null) {
                this.uiExecutor.execute(() -> showAd(this, foregroundActivity));
                shown = kotlin.Unit.INSTANCE;
            }
            if (shown == null) {
                adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, "There's no activity to start showing the ad", RequestFailure.INTERNAL)));
            }
        } else {
            adDisplay.displayEventStream.sendEvent(DisplayResult.NOT_READY);
        }
        return adDisplay;
    }

    /**
     * Runs later on the UI executor, so it reads interstitialAd again instead of trusting the
     * earlier isAvailable check, because the error callbacks can set the field back to null in
     * between.
     */
    public static final void showAd(AdMobCachedInterstitialAd cachedAd, Activity activity) {
        Intrinsics.checkNotNullParameter(cachedAd, "this$0");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        kotlin.Unit shown = null;
        InterstitialAd ad = cachedAd.interstitialAd;
        if (ad != null) {
            if (cachedAd.adapter.isAdTransparencyEnabledFor(Constants.AdType.INTERSTITIAL)) {
                // The interceptor is added before show so it is already listening when the ad's
                // activity starts.
                cachedAd.activityProvider.addActivityListener(cachedAd.activityInterceptor);
            }
            // The content callback is attached before show so that events raised while the ad
            // opens reach this object.
            ad.setFullScreenContentCallback(new AdMobInterstitialContentCallback(cachedAd));
            ad.show(activity);
            shown = kotlin.Unit.INSTANCE;
        }
        if (shown == null) {
            Logger.error("AdMobCachedInterstitialAd - Interstitial ad was not loaded");
        }
    }
}
