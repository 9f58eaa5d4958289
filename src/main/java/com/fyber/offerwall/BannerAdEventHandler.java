/*
 * Turns banner ad events from an event stream into callbacks on up to two banner listeners, a
 * primary and a secondary, run on the UI executor. onEvent keeps only banner events and branches
 * on event type. A failed show event becomes an error, other show events get listeners attached to
 * their ad display, and request-start and impression events are forwarded. Display outcomes arrive
 * later through those attached listeners. Errors are also reported as request failures to the
 * auto-request controller, shows stop any pending retry for the placement, and the display-driven
 * callbacks return early once the mediation request is cancelled.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.ads.banner.BannerError;
import com.fyber.fairbid.ads.banner.BannerListener;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.ServiceLocator;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class BannerAdEventHandler implements EventStream.EventListener<AdEvents.Event> {
    /**
     * Receives failure reports and holds the per-placement retry mechanisms that a shown banner
     * stops.
     */
    public final AutoRequestController autoRequestController;
    public final Executor uiExecutor;
    public final ListenerHandler listenerHandler;
    public final ListenerHandler listenerHandlerCopy;

    public BannerAdEventHandler(AutoRequestController autoRequestController, ExecutorProvider uiExecutorService, ListenerHandler listenerHandler) {
        this.autoRequestController = autoRequestController;
        // Executor on which every listener callback is run.
        this.uiExecutor = uiExecutorService;
        this.listenerHandler = listenerHandler;
        // Refers to the same ListenerHandler as listenerHandler; the secondary banner listener is
        // read through it.
        this.listenerHandlerCopy = listenerHandler;
    }

    /**
     * Hooked to the click stream's first-event future, so it fires for the first click only;
     * listeners receive the placement id as a decimal string.
     */
    public static final void notifyClick(MediationRequest mediationRequest, BannerAdEventHandler handler, int placementId) {
        if (mediationRequest.isCancelled()) {
            return;
        }
        // Each listener is read at call time, so a listener set or cleared later is honoured, and
        // an empty slot is skipped.
        BannerListener listener = handler.listenerHandler.bannerListener.get();
        if (listener != null) {
            listener.onClick(String.valueOf(placementId));
        }
        // The secondary listener gets the same callback after the primary; a missing primary does
        // not stop it.
        BannerListener listener2 = handler.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener2 == null) {
            return;
        }
        listener2.onClick(String.valueOf(placementId));
    }

    /**
     * Handles the display result of a non-refresh request. A failure becomes an error, a success
     * with a live banner view becomes onLoad, a destroyed banner is ignored, and a success with no
     * view becomes an UNKNOWN error naming the winning network.
     */
    public static final void onDisplayResult(MediationRequest mediationRequest, BannerAdEventHandler handler, int placementId, AdShowContext adShowContext, AdEvents.AdShowLifecycleEvent adShowLifecycleEvent, DisplayResult result) {
        if (mediationRequest.isCancelled()) {
            return;
        }
        if (!result.isSuccess()) {
            handler.notifyError(placementId, result);
            return;
        }
        // The result is already known to be a success here, so this reduces to: a banner wrapper
        // exists and its view is available.
        if (!result.isSuccess() ? false : result.getBannerWrapper() != null && result.getBannerWrapper().isViewAvailable()) {
            BannerListener listener = handler.listenerHandler.bannerListener.get();
            if (listener != null) {
                listener.onLoad(String.valueOf(placementId));
            }
            BannerListener listener2 = handler.listenerHandlerCopy.secondaryBannerListener.get();
            if (listener2 == null) {
                return;
            }
            listener2.onLoad(String.valueOf(placementId));
            return;
        }
        // A banner destroyed before its view was shown is not reported at all.
        if (result.getWasBannerDestroyed()) {
            return;
        }
        NetworkModel m = adShowContext.winnerNetworkModel();
        String name = m == null ? null : m.getName();
        // Falls back to a placeholder when there is no winning network model or it has no name.
        if (name == null) {
            name = "[unknown]";
        }
        String message = "Something unexpected happened - received  AdShowLifecycleEvent: " + adShowLifecycleEvent + " but there's no Banner View from " + name + " to be attached on screen";
        RequestFailure failure = RequestFailure.UNKNOWN;
        BannerError bannerError = new BannerError(message, failure);
        // Reported as a banner request failure for this placement, as in notifyError, before
        // listeners are told.
        handler.autoRequestController.onRequestFailure(placementId, Constants.AdType.BANNER);
        BannerListener listener3 = handler.listenerHandler.bannerListener.get();
        if (listener3 != null) {
            listener3.onError(String.valueOf(placementId), bannerError);
        }
        BannerListener listener4 = handler.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener4 == null) {
            return;
        }
        listener4.onError(String.valueOf(placementId), bannerError);
    }

    /**
     * A successful display waits for the impression to be stored and then reports onShow through
     * onImpressionStored on the UI executor. A failed display of a refresh request is dropped. For
     * other requests, the error's message, or a fallback naming the placement, becomes an UNKNOWN
     * banner error.
     */
    public static final void onAdDisplayed(MediationRequest mediationRequest, BannerAdEventHandler handler, boolean isRefresh, int placementId, AdEvents.AdShowLifecycleEvent adShowLifecycleEvent, Boolean displayed, Throwable error) {
        if (mediationRequest.isCancelled()) {
            return;
        }
        // A null flag is treated as not displayed; only an explicit true counts as success.
        if (displayed != null && displayed.booleanValue()) {
            // The lambda captures the show event, so impression data is built from it only once
            // storage has finished.
            mediationRequest.addImpressionStoreUpdatedListener((stored, storeError) -> onImpressionStored(adShowLifecycleEvent,
                    handler, placementId, stored, storeError), handler.uiExecutor);
            return;
        }
        if (isRefresh) {
            return;
        }
        // For placement 42 with no error message, the text becomes "Unknown error while displaying
        // banner - 42".
        String message = error == null ? null : error.getMessage();
        if (message == null) {
            message = "Unknown error while displaying banner - " + placementId;
        }
        RequestFailure failure = RequestFailure.UNKNOWN;
        BannerError bannerError = new BannerError(message, failure);
        handler.autoRequestController.onRequestFailure(placementId, Constants.AdType.BANNER);
        BannerListener listener2 = handler.listenerHandler.bannerListener.get();
        if (listener2 != null) {
            listener2.onError(String.valueOf(placementId), bannerError);
        }
        BannerListener listener3 = handler.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener3 == null) {
            return;
        }
        listener3.onError(String.valueOf(placementId), bannerError);
    }

    /**
     * Used for impression events. It removes the placement's retry mechanism, marks it stopped and
     * cancels its scheduled future without interrupting a task that is already running, then
     * forwards onShow.
     */
    public static final void notifyShow(BannerAdEventHandler handler, AdEvents.Event event, ImpressionData impressionData) {
        int placementId = event.placementId;
        // remove both fetches and detaches the mechanism, so a second show for the same placement
        // finds null and skips this block.
        RetryMechanism retryMechanism = handler.autoRequestController.retryMechanisms.remove(Integer.valueOf(placementId));
        if (retryMechanism != null) {
            retryMechanism.stopped = true;
            Future<?> future = retryMechanism.future;
            if (future != null) {
                future.cancel(false);
            }
            Logger.debug("AutoRequestController - Stopping retry mechanism for " + placementId);
        }
        BannerListener listener = handler.listenerHandler.bannerListener.get();
        if (listener != null) {
            listener.onShow(String.valueOf(placementId), impressionData);
        }
        BannerListener listener2 = handler.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener2 == null) {
            return;
        }
        listener2.onShow(String.valueOf(placementId), impressionData);
    }

    public static final void notifyRequestStart(BannerAdEventHandler handler, AdEvents.Event event) {
        int placementId = event.placementId;
        BannerListener listener = handler.listenerHandler.bannerListener.get();
        if (listener != null) {
            listener.onRequestStart(String.valueOf(placementId));
        }
        BannerListener listener2 = handler.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener2 == null) {
            return;
        }
        listener2.onRequestStart(String.valueOf(placementId));
    }

    public static final void notifyShowFailure(BannerAdEventHandler handler, AdEvents.Event event, AdEvents.AdShowLifecycleEvent adShowLifecycleEvent) {
        // The failed show event's display result supplies the error text and fetch failure.
        handler.notifyError(event.placementId, adShowLifecycleEvent.displayResult);
    }

    /**
     * Runs once the impression store has been updated. It ignores the stored flag and error,
     * builds impression data treating the show as successful, then stops retries and reports
     * onShow as notifyShow does.
     */
    public static final void onImpressionStored(AdEvents.AdShowLifecycleEvent adShowLifecycleEvent, BannerAdEventHandler handler, int placementId, Boolean stored, Throwable error) {
        ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
        ImpressionData impressionDataSafely = ImpressionDataUtils.getImpressionDataSafely(adShowLifecycleEvent,
                (UserSessionTracker) ServiceLocator.components.userSessionTracker.getValue(), true);
        RetryMechanism retryMechanism = handler.autoRequestController.retryMechanisms.remove(Integer.valueOf(placementId));
        if (retryMechanism != null) {
            retryMechanism.stopped = true;
            Future<?> future = retryMechanism.future;
            if (future != null) {
                future.cancel(false);
            }
            Logger.debug("AutoRequestController - Stopping retry mechanism for " + placementId);
        }
        BannerListener listener = handler.listenerHandler.bannerListener.get();
        if (listener != null) {
            listener.onShow(String.valueOf(placementId), impressionDataSafely);
        }
        BannerListener listener2 = handler.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener2 == null) {
            return;
        }
        listener2.onShow(String.valueOf(placementId), impressionDataSafely);
    }

    /**
     * Wires the display's streams to this handler's static callbacks, each run on the UI executor;
     * nothing happens when the event carries no ad display.
     */
    public final void attachDisplayListeners(AdEvents.AdShowLifecycleEvent adShowLifecycleEvent) {
        AdDisplay display = adShowLifecycleEvent.adDisplay;
        if (display == null) {
            return;
        }
        MediationRequest mediationRequest = adShowLifecycleEvent.mediationRequest;
        int placementId = adShowLifecycleEvent.placementId;
        boolean isRefresh = mediationRequest.isRefresh();
        AdShowContext adShowContext = adShowLifecycleEvent.adShowContext;
        // Refresh requests get no display-result callback, so a refreshed banner gets no onLoad or
        // display-result error from here, and onAdDisplayed also drops its failed displays.
        if (!isRefresh) {
            display.displayEventStream.addListener(result -> onDisplayResult(mediationRequest, this, placementId,
                    adShowContext, adShowLifecycleEvent, result), this.uiExecutor);
        }
        display.adDisplayedListener.addListener((displayed, error) -> onAdDisplayed(mediationRequest, this, isRefresh,
                placementId, adShowLifecycleEvent, displayed, error), this.uiExecutor);
        display.clickEventStream.getFirstEventFuture().addListener(() -> notifyClick(mediationRequest, this, placementId),
                this.uiExecutor);
    }

    /**
     * Reports the failure to the auto-request controller first, then gives each present listener
     * its own BannerError built from the display result's message and fetch failure.
     */
    public final void notifyError(int placementId, DisplayResult displayResult) {
        this.autoRequestController.onRequestFailure(placementId, Constants.AdType.BANNER);
        BannerListener listener = this.listenerHandler.bannerListener.get();
        if (listener != null) {
            String id = String.valueOf(placementId);
            String errorMessage = displayResult.getErrorMessage();
            RequestFailure fetchFailure = displayResult.getFetchFailure();
            listener.onError(id, new BannerError(errorMessage, fetchFailure));
        }
        BannerListener listener2 = this.listenerHandlerCopy.secondaryBannerListener.get();
        if (listener2 == null) {
            return;
        }
        String id2 = String.valueOf(placementId);
        String errorMessage2 = displayResult.getErrorMessage();
        RequestFailure fetchFailure2 = displayResult.getFetchFailure();
        listener2.onError(id2, new BannerError(errorMessage2, fetchFailure2));
    }

    @Override
    public final void onEvent(AdEvents.Event event) {
        if (event.adType != Constants.AdType.BANNER) {
            return;
        }
        // Type 1 events are cast to show lifecycle events; a failed one is reported as an error
        // from its display result.
        if (event.getEventType() == 1) {
            final AdEvents.AdShowLifecycleEvent adShowLifecycleEvent = (AdEvents.AdShowLifecycleEvent) event;
            if (adShowLifecycleEvent.failed) {
                this.uiExecutor.execute(new Runnable() {
                    @Override
                    public final void run() {
                        BannerAdEventHandler.notifyShowFailure(BannerAdEventHandler.this, event, adShowLifecycleEvent);
                    }
                });
                return;
            } else {
                attachDisplayListeners(adShowLifecycleEvent);
                return;
            }
        }
        // Type 2 events are forwarded as a request start.
        if (event.getEventType() == 2) {
            this.uiExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    BannerAdEventHandler.notifyRequestStart(BannerAdEventHandler.this, event);
                }
            });
            return;
        }
        // Type 3 is an impression event. Impression data is built here on the calling thread,
        // flagged by whether the wrapped show event succeeded, and onShow is posted to the UI
        // executor; any other type is ignored.
        if (event.getEventType() == 3) {
            final AdEvents.AdImpressionLifecycleEvent impressionEvent = (AdEvents.AdImpressionLifecycleEvent) event;
            final AdEvents.AdShowLifecycleEvent adShowLifecycleEvent = impressionEvent.adShowLifecycleEvent;
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            final ImpressionData impressionDataSafely = ImpressionDataUtils.getImpressionDataSafely(adShowLifecycleEvent,
                    (UserSessionTracker) ServiceLocator.components.userSessionTracker.getValue(),
                    !impressionEvent.adShowLifecycleEvent.failed);
            this.uiExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    BannerAdEventHandler.notifyShow(BannerAdEventHandler.this, event, impressionDataSafely);
                }
            });
        }
    }
}
