/*
 * Error path of a show, called with a failed DisplayResult. It notifies the lifecycle stream,
 * except for banner refreshes. It reports SHOW_FAILURE_NO_FILL, marked not reportable, for no-fill
 * failures of non-banner types. Finally it passes the result to the caller's callback, if there is
 * one, with a newly built AdDisplay.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowErrorHandler extends Lambda implements Function1 {

    public final MediationRequest mediationRequest;

    public final Constants.AdType adType;

    public final DisplayManager displayManager;

    public final int placementId;

    /**
     * Null when the show began from DisplayManager.show; invoke then skips the callback.
     */
    public final Function3<DisplayResult, AdShowContext, AdDisplay, Unit> onDisplayResultAction;

    public final AdShowContext showContext;

    public ShowErrorHandler(MediationRequest mediationRequest, Constants.AdType adType, DisplayManager displayManager, int placementId,
                            Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayResultAction,
                            AdShowContext showContext) {
        super(1);
        this.mediationRequest = mediationRequest;
        this.adType = adType;
        this.displayManager = displayManager;
        this.placementId = placementId;
        this.onDisplayResultAction = (Function3<DisplayResult, AdShowContext, AdDisplay, Unit>) onDisplayResultAction;
        this.showContext = showContext;
    }

    @Override
    public final Object invoke(Object p1) {
        DisplayResult displayResult = (DisplayResult) p1;
        Intrinsics.checkNotNullParameter(displayResult, "displayResult");

        AdEvents adEvents;
        // Only the banner-refresh combination is kept off the lifecycle stream; a banner first
        // showing or a non-banner refresh is still sent.
        if (!mediationRequest.isRefresh() || adType != Constants.AdType.BANNER) {
            adEvents = displayManager.adLifecycleEventStream;
            adEvents.eventStream.sendEvent(new AdEvents.AdShowLifecycleEvent(placementId, displayResult, adType));
        }

        // Other failure kinds and any banner failure send no analytics here.
        if (displayResult.getFetchFailure() == RequestFailure.NO_FILL && adType != Constants.AdType.BANNER) {
            AnalyticsReporter analyticsReporter = displayManager.analyticsReporter;

            analyticsReporter.getClass();
            Intrinsics.checkNotNullParameter(adType, "adType");
            AdRequest3 event = analyticsReporter.createAdRequest(analyticsReporter.eventFactory.create(AnalyticsEvent.SHOW_FAILURE_NO_FILL), adType, placementId);
            ShowFailureInfo info = new ShowFailureInfo(null, null, AdTypeMapper.toId(adType), placementId, null, null);
            info.reportable = false;
            event.requestInfo = info;
            RequestDispatchHelper.dispatchChecked(analyticsReporter.dispatcher, event, "event", event, false);
        }

        Function3<DisplayResult, AdShowContext, AdDisplay, Unit> onDisplayResultAction = this.onDisplayResultAction;
        if (onDisplayResultAction != null) {
            AdShowContext showContext = this.showContext;

            // The callback gets a new AdDisplay from the default builder, not the display held by
            // the show context.
            AdDisplay build = AdDisplay.newBuilder().build();

            Intrinsics.checkNotNullExpressionValue(build, "newBuilder().build()");
            onDisplayResultAction.invoke(displayResult, showContext, build);

        }

        return Unit.INSTANCE;
    }
}
