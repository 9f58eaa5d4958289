/*
 * Runs the show side of mediation. requestAd starts mediation and attaches a callback to the
 * resulting request, and show looks up a fetched result and passes it to showPlacement.
 * showPlacement builds an AdShowContext and reports analytics, then picks a display timeout and
 * wires local callbacks for will-show, fallback, fail-to-show, success (ShowAction) and error
 * (ShowErrorHandler) before the context shows the fill. When a display starts, awaitDisplayStart
 * leads to handleFillRequest, which drops invalidated fills, schedules a mediate request and, on
 * close, calls invalidateFills. Every future listener registered here runs on the shared
 * executorService.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.common.concurrency.FutureForwardingListener;
import com.fyber.fairbid.common.concurrency.FutureUtils;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.ErrorDisplayResult;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.config.MediateEndpointHandler;
import com.fyber.fairbid.mediation.config.MediateRequestTask;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.util.Set;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisplayManager implements DisplayApi {

    /**
     * Executor for every future listener added in this class and the one passed into each
     * AdShowContext and the 5-second banner timeout.
     */
    public final ScheduledThreadPoolExecutor executorService;

    /**
     * Lifecycle stream that receives show events and show failures for callers to observe.
     */
    public final AdEvents adLifecycleEventStream;

    public final Utils.ClockHelper clockHelper;

    public final AnalyticsReporter analyticsReporter;

    /**
     * Decides after a display starts whether a new ad should be requested automatically for the
     * placement.
     */
    public final AutoRequestController autoRequestController;

    public final MediationConfig mediationConfig;

    public final ImpressionsStore impressionsStore;

    public final PlacementsHandler placementsHandler;

    /**
     * Tracks expiring auctions; the will-show callback clears the listener of the shown auction's
     * entry.
     */
    public final ExpirationManager expirationManager;

    public final MediationManager mediationManager;

    public final MediateEndpointHandler mediateEndpointHandler;

    /**
     * All eleven collaborators must be non-null and are stored in their fields without further
     * processing.
     */
    public DisplayManager(ScheduledThreadPoolExecutor executorService, AdEvents adLifecycleEventStream,
                          Utils.ClockHelper clockHelper, AnalyticsReporter analyticsReporter,
                          AutoRequestController autoRequestController, MediationConfig mediationConfig,
                          ImpressionsStore impressionsStore, PlacementsHandler placementsHandler,
                          ExpirationManager expirationManager, MediationManager mediationManager,
                          MediateEndpointHandler mediateEndpointHandler) {

        Intrinsics.checkNotNullParameter(executorService, "executorService");
        Intrinsics.checkNotNullParameter(adLifecycleEventStream, "adLifecycleEventStream");
        Intrinsics.checkNotNullParameter(clockHelper, "clockHelper");
        Intrinsics.checkNotNullParameter(analyticsReporter, "analyticsReporter");
        Intrinsics.checkNotNullParameter(autoRequestController, "autoRequestController");
        Intrinsics.checkNotNullParameter(mediationConfig, "mediationConfig");
        Intrinsics.checkNotNullParameter(impressionsStore, "impressionsStore");
        Intrinsics.checkNotNullParameter(placementsHandler, "placementsHandler");
        Intrinsics.checkNotNullParameter(expirationManager, "expirationManager");
        Intrinsics.checkNotNullParameter(mediationManager, "mediationManager");
        Intrinsics.checkNotNullParameter(mediateEndpointHandler, "mediateEndpointHandler");

        this.executorService = executorService;
        this.adLifecycleEventStream = adLifecycleEventStream;
        this.clockHelper = clockHelper;
        this.analyticsReporter = analyticsReporter;
        this.autoRequestController = autoRequestController;
        this.mediationConfig = mediationConfig;
        this.impressionsStore = impressionsStore;
        this.placementsHandler = placementsHandler;
        this.expirationManager = expirationManager;
        this.mediationManager = mediationManager;
        this.mediateEndpointHandler = mediateEndpointHandler;
    }

    /**
     * Starts mediation and returns at once; the DisplayMediationCallback runs on executorService
     * when the AdRequest2 completes. It receives the request, the error and display-result
     * actions, the placement id and the start time taken before mediation began.
     */
    @Override
    public final void requestAd(MediationRequest mediationRequest,
                                Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayResultAction,
                                Function1<? super Throwable, Unit> onErrorAction,
                                Function2<? super ActivityProvider, ? super MediationRequest, Unit> autoRequestBannerAction) {
        Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
        Intrinsics.checkNotNullParameter(onDisplayResultAction, "onDisplayResultAction");
        Intrinsics.checkNotNullParameter(onErrorAction, "onErrorAction");
        Intrinsics.checkNotNullParameter(autoRequestBannerAction, "autoRequestBannerAction");

        // The start time comes from System.currentTimeMillis directly; the clockHelper call only
        // dereferences the field.
        this.clockHelper.getClass();
        long currentTimeMillis = System.currentTimeMillis();

        AdRequest2 adRequest = this.mediationManager.startMediation(mediationRequest, autoRequestBannerAction);

        int placementId = mediationRequest.getPlacementId();

        adRequest.addListener(new DisplayMediationCallback(adRequest, onErrorAction, this, placementId, currentTimeMillis, onDisplayResultAction), this.executorService);

    }

    /**
     * Shows an already fetched result and returns its AdShowContext, even when nothing could be
     * shown. onDisplayResultAction may be null, as show passes it, and both ShowAction and
     * ShowErrorHandler check for null before calling it.
     */
    public final AdShowContext showPlacement(ResponseWrapper placementRequestResult, long startTimeMillis, ShowOptions showOptions,
                                             Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayResultAction) {
        AdShowContext showContext = new AdShowContext(placementRequestResult, startTimeMillis, this.clockHelper, this.executorService, showOptions);
        int placementId = placementRequestResult.getPlacementId();
        Constants.AdType adType = placementRequestResult.adType();
        // The cached placement is removed before the outcome is known, so this happens on the
        // fill, no-fill and cancelled paths alike.
        this.placementsHandler.removeCachedPlacement(placementId, adType);
        MediationRequest mediationRequest = placementRequestResult.mediationRequest();
        Logger.info("DisplayManager - got placement request result");

        // Banners send no SHOW_ATTEMPT here; other types send one carrying the request info of the
        // show context's request.
        if (adType != Constants.AdType.BANNER) {
            AnalyticsReporter analyticsReporter = this.analyticsReporter;
            analyticsReporter.getClass();
            Intrinsics.checkNotNullParameter(adType, "adType");
            AdRequest3 event = analyticsReporter.createAdRequest(analyticsReporter.eventFactory.create(AnalyticsEvent.SHOW_ATTEMPT), adType, placementId);
            event.requestInfo = AnalyticsReporter.toRequestInfo(showContext.adRequest.mediationRequest());
            RequestDispatchHelper.dispatchChecked(analyticsReporter.dispatcher, event, "event", event, false);
        }

        // Interstitial and rewarded read display_timeout from their SDK configuration section and
        // fall back to 10 when the key is absent. Any other type, such as a banner, gets -1. For
        // example, an interstitial section without the key gives 10, and the value goes unchanged
        // to showNetwork.
        int displayTimeout;
        switch (adType) {
            case INTERSTITIAL:
                displayTimeout = ((Number) this.mediationConfig.getSdkConfiguration().getInterstitial()
                        .get$fairbid_sdk_release("display_timeout", Integer.valueOf(10))).intValue();
                break;
            case REWARDED:
                displayTimeout = ((Number) this.mediationConfig.getSdkConfiguration().getRewarded()
                        .get$fairbid_sdk_release("display_timeout", Integer.valueOf(10))).intValue();
                break;
            default:
                displayTimeout = -1;
                break;

        }

        // Clears the pending expiration and reports the ad instance show attempt
        final class WillShowAction extends Lambda implements Function0 {
            /**
             * Runs when the ad is about to show, through createDisplay and showNetwork.
             */
            @Override
            public final Object invoke() {
                ExpirationManager expirationManager = DisplayManager.this.expirationManager;
                AuctionData expirable = placementRequestResult.auctionData();
                expirationManager.getClass();
                Intrinsics.checkNotNullParameter(expirable, "expirable");
                // Looks up this auction's expiration entry and clears its listener reference; an
                // auction that is not tracked is skipped.
                ExpirationEntry entry = (ExpirationEntry) expirationManager.expirables.get(expirable);
                if (entry != null) {
                    entry.listenerReference.set(null);
                }
                // Refresh requests skip the SHOW_AD_INSTANCE_ATTEMPT event; all others report it
                // with show info, extras and the context's auction info.
                if (!mediationRequest.isRefresh()) {
                    AnalyticsReporter reporter = DisplayManager.this.analyticsReporter;
                    AdShowContext placementShow = showContext;
                    reporter.getClass();
                    Intrinsics.checkNotNullParameter(placementShow, "placementShow");
                    AdRequest3 event = reporter.createAdRequest(reporter.eventFactory.create(AnalyticsEvent.SHOW_AD_INSTANCE_ATTEMPT),
                            placementShow.adRequest.adType(), placementShow.adRequest.getPlacementId());
                    AnalyticsReporter.fillPlacementShowInfo(event, placementShow);
                    AnalyticsReporter.fillPlacementShowExtras(event, placementShow);
                    event.auctionInfo = AnalyticsReporter.toAuctionInfo(placementShow.auctionData);
                    RequestDispatchHelper.dispatchChecked(reporter.dispatcher, event, "event", event, false);
                }
                return Unit.INSTANCE;
            }

            /**
             * Arity 0 matches Function0; the other local callbacks pass 3 and 2 in the same way.
             */
            WillShowAction() {
                super(0);
            }
        }
        WillShowAction onWillShowAction = new WillShowAction();

        // Reports an attempt to show a fallback network
        final class FallbackAttemptAction extends Lambda implements Function3 {
            @Override
            public final Object invoke(Object p1, Object p2, Object p3) {
                NetworkModel networkModel = (NetworkModel) p1;
                AuctionData auctionData = (AuctionData) p2;
                AdShowContext.ShowSource showSource = (AdShowContext.ShowSource) p3;
                Intrinsics.checkNotNullParameter(networkModel, "networkModel");
                Intrinsics.checkNotNullParameter(auctionData, "auctionData");
                Intrinsics.checkNotNullParameter(showSource, "showSource");
                AnalyticsReporter reporter = DisplayManager.this.analyticsReporter;
                AdShowContext placementShow = showContext;
                reporter.getClass();
                Intrinsics.checkNotNullParameter(placementShow, "placementShow");
                Intrinsics.checkNotNullParameter(networkModel, "networkModel");
                Intrinsics.checkNotNullParameter(auctionData, "auctionData");
                Intrinsics.checkNotNullParameter(showSource, "showSource");
                AdRequest3 event = reporter.createAdRequest(reporter.eventFactory.create(AnalyticsEvent.SHOW_AD_FALLBACK_ATTEMPT),
                        placementShow.adRequest.adType(), placementShow.adRequest.getPlacementId());
                event.requestInfo = AnalyticsReporter.toRequestInfo(placementShow.adRequest.mediationRequest());
                // Network info describes the context's winner network when one has been selected;
                // otherwise it wraps the request's network data in UnselectedNetworkInfo.
                NetworkModel winnerModel = placementShow.winnerNetworkModel();
                event.networkInfo = winnerModel != null ? AnalyticsReporter.toNetworkInfo(winnerModel)
                        : new UnselectedNetworkInfo(placementShow.adRequest.networkData());
                Boolean isFallback = Boolean.TRUE;
                Intrinsics.checkNotNullParameter("fallback", "key");
                // Extras mark the event as a fallback, take the name from the ShowSource and fix
                // the reason to show_failure.
                event.extras.put("fallback", isFallback);
                String fallbackName = showSource.name;
                Intrinsics.checkNotNullParameter("fallback_name", "key");
                event.extras.put("fallback_name", fallbackName);
                Intrinsics.checkNotNullParameter("fallback_reason", "key");
                event.extras.put("fallback_reason", "show_failure");
                // Auction info comes from the fallback's auctionData argument, not from the
                // context's auction.
                event.auctionInfo = AnalyticsReporter.toAuctionInfo(auctionData);
                RequestDispatchHelper.dispatchChecked(reporter.dispatcher, event, "event", event, false);
                return Unit.INSTANCE;
            }

            FallbackAttemptAction() {
                super(3);
            }
        }
        FallbackAttemptAction onFallbackAttempt = new FallbackAttemptAction();

        // Success callback, invoked below with the display and the winning NetworkResult.
        ShowAction showAction = new ShowAction(adType, this, showContext, mediationRequest, placementId, onDisplayResultAction, placementRequestResult);

        // Reports that the winner of the request failed to show
        final class FailToShowAction extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object p1, Object p2) {
                AdShowContext placementShow = (AdShowContext) p1;
                DisplayResult displayResult = (DisplayResult) p2;
                Intrinsics.checkNotNullParameter(placementShow, "placementShow");
                Intrinsics.checkNotNullParameter(displayResult, "displayResult");
                DisplayManager.this.clockHelper.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Both durations come from the same current time. With now 5000, show start 4200
                // and request timestamp 1000, the show duration is 800 and the request duration is
                // 4000.
                long showDuration = currentTimeMillis - placementShow.startTimeMillis;
                long requestDuration = currentTimeMillis - placementRequestResult.requestTimestamp();
                DisplayManager.this.analyticsReporter.reportFailToShowRequestWinner(placementShow, showDuration, requestDuration,
                        displayResult.getErrorMessage());
                return Unit.INSTANCE;
            }

            FailToShowAction() {
                super(2);
            }
        }
        FailToShowAction failToShowAction = new FailToShowAction();

        // Error callback used for both no-fill outcomes below. It receives only the DisplayResult.
        ShowErrorHandler showErrorAction = new ShowErrorHandler(mediationRequest, adType, this, placementId, onDisplayResultAction, showContext);

        Intrinsics.checkNotNullParameter(onWillShowAction, "onWillShowAction");
        Intrinsics.checkNotNullParameter(onFallbackAttempt, "onFallbackAttempt");
        Intrinsics.checkNotNullParameter(showAction, "onShowAction");
        Intrinsics.checkNotNullParameter(failToShowAction, "onFailToShowRequestWinnerAction");
        Intrinsics.checkNotNullParameter(showErrorAction, "onShowErrorAction");

        MediationRequest request = showContext.adRequest.mediationRequest();

        // Three outcomes. A fill with a NetworkResult is shown. A fill without a result, or no
        // fill on a request that is not cancelled, sends a NOT_READY / NO_FILL result to the
        // display stream and the error handler. A cancelled request with no fill sends nothing and
        // just returns the context.
        if (showContext.adRequest.hasFill()) {
            Logger.info("PlacementShow - the placement request has a fill");

            NetworkResult result = showContext.adRequest.fillResult();

            if (result == null) {
                DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "There's no fill to show", RequestFailure.NO_FILL));
                showContext.display.displayEventStream.sendEvent(displayResult);
                showErrorAction.invoke(displayResult);
            } else {
                // showAction is invoked as soon as showNetwork returns, not from a later callback.
                // It gets showContext.display as it stands at that point.
                showContext.showNetwork(showContext.createDisplay(result, onWillShowAction), displayTimeout, request, showContext.placementsHandler, onWillShowAction, failToShowAction, onFallbackAttempt);

                showAction.invoke(showContext.display, result);
            }
        } else if (!request.isCancelled()) {
            DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "No fill for this request", RequestFailure.NO_FILL));
            showContext.display.displayEventStream.sendEvent(displayResult);
            showErrorAction.invoke(displayResult);
        }

        return showContext;
    }

    /**
     * Only banners are handled; other types return at once. The display's first-event future is
     * forwarded into a fresh future and the 5-second timeout wraps that copy. The wrapped future's
     * listener is reportTimeout, which sends a TIMEOUT error only when the failure was caused by a
     * timeout.
     */
    public final void waitForBannerFirstEvent(AdDisplay display, Constants.AdType adType) {
        if (adType == Constants.AdType.BANNER) {
            SettableFuture<DisplayResult> firstEventFuture = display.displayEventStream.getFirstEventFuture();
            Intrinsics.checkNotNullExpressionValue(firstEventFuture, "display.displayEventStream.firstEventFuture");

            ScheduledThreadPoolExecutor executorService = this.executorService;
            TimeUnit timeUnit = TimeUnit.SECONDS;

            Intrinsics.checkNotNullParameter(firstEventFuture, "future");
            Intrinsics.checkNotNullParameter(executorService, "executorService");
            Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");

            SettableFuture<DisplayResult> itemNoTimeoutFuture = SettableFuture.create();
            Intrinsics.checkNotNullExpressionValue(itemNoTimeoutFuture, "create()");

            // Completion of the first-event future is copied into itemNoTimeoutFuture on
            // executorService.
            firstEventFuture.addListener(new FutureForwardingListener(firstEventFuture, itemNoTimeoutFuture), executorService);
            SettableFuture<DisplayResult> eventFuture = FutureUtils.withTimeout(itemNoTimeoutFuture, executorService, 5L, timeUnit);

            ScheduledThreadPoolExecutor executorService2 = this.executorService;
            SettableFuture.Listener<DisplayResult> listener = (result, e) -> reportTimeout(display, result, e);

            eventFuture.addListener(listener, executorService2);
        }
    }

    /**
     * Shows a placement by ad type and id. With no fetched result it sends an UNAVAILABLE
     * NOT_READY event to the lifecycle stream, then SHOW_ATTEMPT and SHOW_FAILURE_NO_FILL
     * analytics with request info built from the type and id alone. The second of these is marked
     * not reportable. Otherwise it delegates to showPlacement without a display-result callback.
     */
    public final void show(Constants.AdType adType, int placementId, ShowOptions options) {
        Intrinsics.checkNotNullParameter(adType, "adType");

        this.clockHelper.getClass();
        // Taken before the lookup, so the AdShowContext's start time covers the lookup too.
        long startTimeMillis = System.currentTimeMillis();

        ResponseWrapper placementRequestResult = this.placementsHandler.getAuditResultImmediately(adType, placementId);
        if (placementRequestResult == null) {
            Logger.error("Ad not fetched");
            DisplayResult displayResult = new DisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.NOT_READY, "Ad not fetched", RequestFailure.UNAVAILABLE));
            this.adLifecycleEventStream.eventStream.sendEvent(new AdEvents.AdShowLifecycleEvent(placementId, displayResult, adType));
            AnalyticsReporter analyticsReporter = this.analyticsReporter;

            analyticsReporter.getClass();
            Intrinsics.checkNotNullParameter(adType, "adType");
            AdRequest3 event = analyticsReporter.createAdRequest(analyticsReporter.eventFactory.create(AnalyticsEvent.SHOW_ATTEMPT), adType, placementId);
            // No request is available, so the info carries only the mapped ad type id and the
            // placement id, with the other fields null.
            event.requestInfo = new ShowFailureInfo(null, null, AdTypeMapper.toId(adType), placementId, null, null);
            RequestDispatchHelper.dispatchChecked(analyticsReporter.dispatcher, event, "event", event, false);

            analyticsReporter = this.analyticsReporter;
            analyticsReporter.getClass();
            Intrinsics.checkNotNullParameter(adType, "adType");
            event = analyticsReporter.createAdRequest(analyticsReporter.eventFactory.create(AnalyticsEvent.SHOW_FAILURE_NO_FILL), adType, placementId);
            ShowFailureInfo info = new ShowFailureInfo(null, null, AdTypeMapper.toId(adType), placementId, null, null);
            info.reportable = false;
            event.requestInfo = info;
            RequestDispatchHelper.dispatchChecked(analyticsReporter.dispatcher, event, "event", event, false);

            return;
        }

        Logger.debug("DisplayManager - isAvailable (" + adType + ", " + placementId + ") - true");
        showPlacement(placementRequestResult, startTimeMillis, options, null);
    }

    /**
     * Combines adDisplayedListener and activityStarted with FutureUtils.firstOf. The listener,
     * handleFillRequest, runs on executorService with the ad type, placement and request captured
     * here.
     */
    public final void awaitDisplayStart(PlacementsHandler placementsHandler, MediationRequest mediationRequest,
                                        AdDisplay display, Constants.AdType adType, int placementId) {
        ScheduledThreadPoolExecutor executorService = this.executorService;
        SettableFuture<?>[] items = new SettableFuture<?>[2];
        items[0] = display.adDisplayedListener;
        Intrinsics.checkNotNullExpressionValue(items[0], "display.adDisplayedListener");
        items[1] = display.activityStarted;
        Intrinsics.checkNotNullExpressionValue(items[1], "display.activityStarted");

        SettableFuture future = FutureUtils.firstOf(executorService, items);
        ScheduledThreadPoolExecutor executor = this.executorService;
        SettableFuture.Listener<Boolean> listener = (value, e) -> DisplayManager.handleFillRequest(placementsHandler, adType, this, mediationRequest, display, placementId, value, e);

        Intrinsics.checkNotNullParameter(future, "<this>");
        Intrinsics.checkNotNullParameter(executor, "executor");
        Intrinsics.checkNotNullParameter(listener, "listener");

        future.addListener(listener, executor);
    }

    /**
     * The error counts as a timeout only when its cause is a TimeoutException. A successful
     * result, a null error or any other failure sends nothing. On a timeout the display stream
     * gets a TIMEOUT error tagged RequestFailure.INTERNAL.
     */
    public static final void reportTimeout(AdDisplay display, DisplayResult result, Throwable e) {
        Intrinsics.checkNotNullParameter(display, "$display");
        Throwable timeoutException = e;
        if (timeoutException != null && !(timeoutException.getCause() instanceof TimeoutException)) {
            timeoutException = null;
        }
        if (timeoutException != null) {
            display.displayEventStream.sendEvent(new ErrorDisplayResult(new DisplayResult.Error(DisplayResult.ErrorType.TIMEOUT, "An unknown error occurred - the ad failed to show", RequestFailure.INTERNAL)));
        }
    }

    /**
     * Runs whatever value or error the combined start future carries. It removes fills invalidated
     * for the ad type and passes that set to MediationManager, then schedules a MediateRequestTask
     * with the test-suite flag. Test-suite requests stop there.
     */
    public static final void handleFillRequest(PlacementsHandler placementsHandler, Constants.AdType adType,
                                               DisplayManager this$0, MediationRequest mediationRequest,
                                               AdDisplay display, int placementId, Boolean option1, Throwable e) {

        Intrinsics.checkNotNullParameter(placementsHandler, "$placementsHandler");
        Intrinsics.checkNotNullParameter(adType, "$adType");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mediationRequest, "$mediationRequest");
        Intrinsics.checkNotNullParameter(display, "$display");

        Set<ResponseWrapper> responseWrappers = placementsHandler.removeInvalidatedFills(adType);
        this$0.mediationManager.handleRemovedFills(responseWrappers, adType);

        boolean isTestSuiteRequest = mediationRequest.isTestSuiteRequest();
        MediateEndpointHandler mediateEndpointHandler = this$0.mediateEndpointHandler;
        mediateEndpointHandler.scheduler.schedule(new MediateRequestTask(mediateEndpointHandler, isTestSuiteRequest), isTestSuiteRequest);

        // Outside the test suite, the same removed set is reported again through invalidateFills
        // once closeListener completes.
        if (!isTestSuiteRequest) {
            SettableFuture<Boolean> settableFuture = display.closeListener;
            Intrinsics.checkNotNullExpressionValue(settableFuture, "display.closeListener");
            ScheduledThreadPoolExecutor executor = this$0.executorService;
            SettableFuture.Listener<Boolean> listener = (value, ex) -> DisplayManager.invalidateFills(this$0, responseWrappers, adType, value, ex);

            Intrinsics.checkNotNullParameter(settableFuture, "<this>");
            Intrinsics.checkNotNullParameter(executor, "executor");
            Intrinsics.checkNotNullParameter(listener, "listener");

            settableFuture.addListener(listener, executor);

            // Auto-requesting needs the controller's approval, and banners are excluded even when
            // it approves.
            if (this$0.autoRequestController.shouldRequest(placementId, adType)) {
                if (adType != Constants.AdType.BANNER) {
                    this$0.mediationManager.autoRequest(mediationRequest);
                }
            }
        }
    }

    /**
     * Runs on close whatever the close value or error. It passes on the set captured when the
     * display started, not a fresh one.
     */
    public static final void invalidateFills(DisplayManager this$0, Set<ResponseWrapper> invalidatedFills, Constants.AdType adType, Boolean value, Throwable e) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(invalidatedFills, "$invalidatedFills");
        Intrinsics.checkNotNullParameter(adType, "$adType");
        this$0.mediationManager.handleInvalidatedFills(invalidatedFills, adType);
    }
}
