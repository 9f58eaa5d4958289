/*
 * Shared base for Pangle cached ads that turns SDK load, display, click, close and impression
 * callbacks into events on a per-instance fetch future and AdDisplay. A load failure completes the
 * fetch future with that failure, and display outcomes go to the display event stream. An
 * impression also triggers a metadata lookup for this ad type and instance, and its outcome is set
 * on the metadata listener. Subclasses supply the log tag used in warning and debug lines.
 */
package com.fyber.offerwall;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataProvider;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.adtransparency.interceptors.pangle.PangleInterceptor;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import java.util.concurrent.ExecutorService;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

public abstract class BaseCachedAd<Ad extends PangleAd> implements AdLoadCallback<PangleAd, FetchFailure>, AdEventListener {

    public Ad ad;
    public final String instanceId;
    public final ActivityProvider activityProvider;
    public final ExecutorService uiExecutorService;
    public final MetadataProvider metadataProvider;
    public final Constants.AdType adType;
    public final SettableFuture<DisplayableFetchResult> fetchFuture;
    public final AdDisplay adDisplay;

    public BaseCachedAd(String instanceId, Context context, ActivityProvider activityProvider,
            ExecutorService uiExecutorService, PangleInterceptor metadataProvider, Constants.AdType adType) {
        this.instanceId = instanceId;
        this.activityProvider = activityProvider;
        this.uiExecutorService = uiExecutorService;
        this.metadataProvider = metadataProvider;
        this.adType = adType;
        // Each cached ad owns a fresh future, so a load failure resolves only this instance's
        // fetch.
        this.fetchFuture = SettableFuture.create();
        this.adDisplay = AdDisplayFactory.create("newBuilder().build()");
    }

    @Override
    public final void onDisplayFailure(ShowFailure displayFailure) {
        Logger.warn(getLogTag() + " - onShowError() called");
        // Display failures are always reported as an INTERNAL_ERROR result that carries the
        // failure's code, with UNKNOWN as the request failure type, whatever the code's value.
        adDisplay.displayEventStream.sendEvent(new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, displayFailure.code, RequestFailure.UNKNOWN)));
    }

    /**
     * Load failed.
     *
     * @param loadError The {@link FetchFailure}
     */
    @Override
    public final void onLoadFailure(FetchFailure loadError) {
        Logger.warn(getLogTag() + " - onLoadError() called. Error: " + loadError.getErrorType());
        fetchFuture.set(new DisplayableFetchResult(loadError));
    }

    @Override
    public final void onClick() {
        adDisplay.clickEventStream.sendEvent(Boolean.TRUE);
    }

    @Override
    public final void onClose() {
        adDisplay.closeListener.set(Boolean.TRUE);
    }

    /**
     * Invoked once the ad has been successfully displayed.
     */
    @Override
    public final void onImpression() {
        // Success is sent before the metadata request, so listeners see the impression even if the
        // metadata lookup fails.
        adDisplay.displayEventStream.sendEvent(DisplayResult.SUCCESS);

        // Both callbacks set the same reportAdMetadataListener. A missing-metadata error is
        // wrapped as a failure result and a report as a success value, so waiters get an outcome
        // on either path.
        metadataProvider.getMetadataForInstance(adType, instanceId, new MetadataStore.MetadataCallback() {
            @Override
            public final void onError(MissingMetadataException error) {
                Logger.debug(getLogTag() + " - " + error);
                adDisplay.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(error))));
            }

            @Override
            public final void onSuccess(MetadataReport adMetadata) {
                adDisplay.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(adMetadata)));
            }
        });
    }

    public abstract String getLogTag();
}
