/*
 * Handles the outcome of a mediation request made before display. A failure is logged and passed
 * to onError, then reported both as a failed show lifecycle event and as a show-attempt analytics
 * event. A successful response goes to the DisplayManager, which shows it with the stored timeout
 * and onDisplayed callback. On the failure path, the DisplayManager also supplies the event stream
 * and the analytics reporter.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.FutureHelper;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayMediationCallback extends FutureHelper.ResultListener {

    public final Function1<Throwable, Unit> onError;
    public final DisplayManager mediationHandler;
    public final int requestId;
    public final long timeoutMillis;
    public final Function3<DisplayResult, AdShowContext, AdDisplay, Unit> onDisplayed;

    public DisplayMediationCallback(AdRequest2<ResponseWrapper> request, Function1<? super Throwable, Unit> onError, DisplayManager mediationHandler, int requestId, long timeoutMillis, Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayed) {
        super(request);
        this.onError = (Function1<Throwable, Unit>) onError;
        this.mediationHandler = mediationHandler;
        this.requestId = requestId;
        this.timeoutMillis = timeoutMillis;
        this.onDisplayed = (Function3<DisplayResult, AdShowContext, AdDisplay, Unit>) onDisplayed;
    }

    /**
     * An exception takes priority over any response; when both are null, nothing happens.
     */
    @Override
    public final void onResult(Object o, Exception e) {
        ResponseWrapper responseWrapper = (ResponseWrapper) o;
        if (e != null) {
            DisplayManager displayManager = mediationHandler;
            int i = requestId;
            Logger.error("DisplayManager - Mediation Failed", e);
            onError.invoke(e);
            String message = e.getMessage();
            // The exception message becomes the error text, or "Unknown" when it is null; the
            // failure cause is always RequestFailure.UNKNOWN.
            DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.REQUEST_ERROR, message == null ? "Unknown" : message, RequestFailure.UNKNOWN));
            // Failures handled here are always reported with the BANNER ad type, in both the
            // lifecycle event and analytics.
            Constants.AdType adType = Constants.AdType.BANNER;
            displayManager.adLifecycleEventStream.eventStream.sendEvent(new AdEvents.AdShowLifecycleEvent(i, displayResult, adType));
            AnalyticsReporter analyticsReporter = displayManager.analyticsReporter;
            analyticsReporter.getClass();
            Intrinsics.checkNotNullParameter(adType, "adType");
            AdRequest3 requestAdapter = analyticsReporter.createAdRequest(analyticsReporter.eventFactory.create(AnalyticsEvent.SHOW_ATTEMPT), adType, i);
            // Attaches show-failure details that carry the ad type id and the request id; the
            // other fields are left null.
            requestAdapter.requestInfo = new ShowFailureInfo(null, null, AdTypeMapper.toId(adType), i, null, null);
            RequestDispatchHelper.dispatchChecked(analyticsReporter.dispatcher, requestAdapter, "event", requestAdapter, false);
            return;
        }
        if (responseWrapper != null) {
            mediationHandler.showPlacement(responseWrapper, timeoutMillis, null, onDisplayed);
        }
    }
}
