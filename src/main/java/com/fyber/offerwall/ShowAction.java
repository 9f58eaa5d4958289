/*
 * Success path of a show, built once per show by DisplayManager.showPlacement and invoked with the
 * display and the winning NetworkResult. It announces the display on the lifecycle stream and arms
 * DisplayManager.awaitDisplayStart. Once the display reports it was shown, it records an
 * impression in the SQLite past_impressions table. For banners it also arms the 5-second
 * first-event timeout and forwards the first display result to the caller's callback. Banner
 * refreshes additionally report BANNER_REFRESH_SUCCESS.
 */
package com.fyber.offerwall;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;
import com.fyber.fairbid.user.UserInfo;

import java.util.Date;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument Kotlin function object; the fields hold the show that created it.
 */
public final class ShowAction extends Lambda implements Function2 {

    public final Constants.AdType adType;

    public final DisplayManager displayManager;

    public final AdShowContext showContext;

    public final MediationRequest mediationRequest;

    public final int placementId;

    /**
     * Null when the show began from DisplayManager.show; its only use checks for null first.
     */
    public final Function3<DisplayResult, AdShowContext, AdDisplay, Unit> onDisplayResultAction;

    public final ResponseWrapper placementRequestResult;

    public ShowAction(Constants.AdType adType, DisplayManager displayManager, AdShowContext showContext,
                      MediationRequest mediationRequest, int placementId,
                      Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayResultAction,
                      ResponseWrapper placementRequestResult) {

        super(2);
        this.adType = adType;
        this.displayManager = displayManager;
        this.showContext = showContext;
        this.mediationRequest = mediationRequest;
        this.placementId = placementId;
        this.onDisplayResultAction = (Function3<DisplayResult, AdShowContext, AdDisplay, Unit>) onDisplayResultAction;
        this.placementRequestResult = placementRequestResult;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Unpacks the untyped Function2 arguments; a wrong type would fail the casts.
        onDisplayed((AdDisplay) p1, (NetworkResult) p2);
        return Unit.INSTANCE;
    }

    public final void onDisplayed(AdDisplay adDisplay, NetworkResult winner) {
        Intrinsics.checkNotNullParameter(adDisplay, "adDisplay");
        Intrinsics.checkNotNullParameter(winner, "winner");

        // For banners the first display event feeds two listeners, the timeout watcher and the
        // forwarder to onDisplayResultAction.
        if (this.adType == Constants.AdType.BANNER) {
            this.displayManager.waitForBannerFirstEvent(adDisplay, this.adType);

            SettableFuture<DisplayResult> firstEventFuture = adDisplay.displayEventStream.getFirstEventFuture();
            Intrinsics.checkNotNullExpressionValue(firstEventFuture, "adDisplay.displayEventStream.firstEventFuture");

            ScheduledThreadPoolExecutor executorService = this.displayManager.executorService;
            SettableFuture.Listener<DisplayResult> listener = (result, me) -> onDisplayed$lambda$1(onDisplayResultAction, showContext, adDisplay, result, me);

            Intrinsics.checkNotNullParameter(firstEventFuture, "<this>");
            Intrinsics.checkNotNullParameter(executorService, "executor");
            Intrinsics.checkNotNullParameter(listener, "listener");

            firstEventFuture.addListener(listener, executorService);
        }

        AdEvents adEvents = displayManager.adLifecycleEventStream;
        // Sent for every ad type before any display-start or displayed listener is attached.
        adEvents.eventStream.sendEvent(new AdEvents.AdShowLifecycleEvent(showContext, adDisplay));

        displayManager.awaitDisplayStart(displayManager.placementsHandler, mediationRequest, adDisplay, adType, placementId);

        SettableFuture<Boolean> settableFuture = adDisplay.adDisplayedListener;
        ScheduledThreadPoolExecutor executorService2 = displayManager.executorService;
        SettableFuture.Listener<Boolean> listener2 = (value, e) -> onDisplayed$lambda$0(winner, displayManager, placementId, mediationRequest, adType, placementRequestResult, value, e);

        // Impression recording waits for adDisplayedListener, separately from the start handling
        // armed just above.
        settableFuture.addListener(listener2, executorService2);
    }

    public static final void onDisplayed$lambda$0(NetworkResult winner, DisplayManager displayManager, int placementId, MediationRequest mediationRequest, Constants.AdType adType, ResponseWrapper placementRequestResult, Boolean value, Throwable e) {
        Intrinsics.checkNotNullParameter(winner, "$winner");
        Intrinsics.checkNotNullParameter(displayManager, "this$0");
        Intrinsics.checkNotNullParameter(mediationRequest, "$mediationRequest");
        Intrinsics.checkNotNullParameter(adType, "$adType");
        Intrinsics.checkNotNullParameter(placementRequestResult, "$placementRequestResult");
        // Only a TRUE value records an impression; FALSE, null or a failed future leave the store
        // and the request untouched.
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            NetworkModel networkModel = winner.getNetworkModel();

            ImpressionsStore store = displayManager.impressionsStore;
            int adUnitId = networkModel.e;
            int networkId = networkModel.b;

            long id$fairbid_sdk_release;
            // Holding the store's monitor keeps inserts made through this path one at a time. The
            // database is opened for each insert and closed in the finally block even after an
            // error.
            synchronized (store) {
                SQLiteDatabase database = null;

                try {
                    try {
                        database = store.dbHelper.getWritableDatabase();

                        ContentValues values = new ContentValues();
                        values.put("placement_id", placementId);
                        values.put("ad_unit_id", adUnitId);
                        values.put("network_id", networkId);
                        // Stored in whole seconds, so 12,345 ms since the epoch is written as 12.
                        values.put("timestamp", new Date().getTime() / 1000);
                        // insert gives the new row id or -1 on error. Caught SQLite and runtime
                        // exceptions also become -1, so a failed write never leaves the listener.
                        id$fairbid_sdk_release = database.insert("past_impressions", null, values);
                    } catch (SQLiteException e2) {
                        Logger.error("SQLiteException when inserting in the database", e2);
                        id$fairbid_sdk_release = -1;
                    } catch (RuntimeException e3) {
                        Logger.error("RuntimeException when inserting in the database", e3);
                        id$fairbid_sdk_release = -1;
                    }
                } finally {
                    if (database != null) {
                        database.close();
                    }
                }
            }

            // Only a positive row id counts as updated; -1 from any failure leaves the flag false.
            mediationRequest.setImpressionStoreUpdated(id$fairbid_sdk_release > 0);

            // Only banner refreshes report this success event; first showings of any type and
            // non-banner refreshes do not.
            if (mediationRequest.isRefresh() && Constants.AdType.BANNER == adType) {
                AnalyticsReporter analyticsReporter = displayManager.analyticsReporter;
                analyticsReporter.getClass();
                Intrinsics.checkNotNullParameter(winner, "selectedNetwork");
                Intrinsics.checkNotNullParameter(mediationRequest, "mediationRequest");
                Intrinsics.checkNotNullParameter(placementRequestResult, "placementRequestResult");

                AdRequest3 refreshEvent = analyticsReporter.eventFactory.create(AnalyticsEvent.BANNER_REFRESH_SUCCESS);
                Constants.AdType requestAdType = mediationRequest.getAdType();
                AdRequest3 adRequest3 = AdEventFactory.create(requestAdType, "mediationRequest.adType", mediationRequest, analyticsReporter, refreshEvent, requestAdType);

                adRequest3.requestInfo = AnalyticsReporter.toRequestInfo(mediationRequest);
                adRequest3.networkInfo = AnalyticsReporter.toNetworkInfo(winner.getNetworkModel());
                adRequest3.auctionInfo = AnalyticsReporter.toAuctionInfo(placementRequestResult.auctionData());

                Integer refreshInterval = mediationRequest.getBannerRefreshInterval();
                Intrinsics.checkNotNullParameter("refresh_interval", "key");
                // Extras add the refresh interval, the winner's ecpm and the current user id.
                adRequest3.extras.put("refresh_interval", refreshInterval);

                Double d = AnalyticsReporter.ecpmOf(winner);
                Intrinsics.checkNotNullParameter("ecpm", "key");
                adRequest3.extras.put("ecpm", d);

                String userId = UserInfo.getUserId();
                Intrinsics.checkNotNullParameter("user_id", "key");
                adRequest3.extras.put("user_id", userId);

                ResponseWrapper.FallbackInfo fallbackInfo = placementRequestResult.fallbackInfo();
                // Without fallback info the event reports fallback false and null for the name and
                // reason. A fallback with no reason also reports a null reason code.
                Boolean isFallback = fallbackInfo != null ? fallbackInfo.isFallback : false;
                Intrinsics.checkNotNullParameter("fallback", "key");
                adRequest3.extras.put("fallback", isFallback);

                String fallbackName = fallbackInfo != null ? fallbackInfo.name : null;
                Intrinsics.checkNotNullParameter("fallback_name", "key");
                adRequest3.extras.put("fallback_name", fallbackName);

                ShowFailure showFailure = fallbackInfo != null ? fallbackInfo.reason : null;
                String fallbackReason = showFailure != null ? showFailure.code : null;
                Intrinsics.checkNotNullParameter("fallback_reason", "key");
                adRequest3.extras.put("fallback_reason", fallbackReason);

                RequestDispatchHelper.dispatchChecked(analyticsReporter.dispatcher, adRequest3, "event", adRequest3, false);
            }

        }
    }

    /**
     * Forwards the first display result only when both the result and the callback exist. A
     * completion with only an error, or a show begun through DisplayManager.show, calls nothing.
     */
    public static final void onDisplayed$lambda$1(Function3<? super DisplayResult, ? super AdShowContext, ? super AdDisplay, Unit> onDisplayResultAction, AdShowContext placementShow, AdDisplay adDisplay, DisplayResult displayResult, Throwable throwable) {
        Intrinsics.checkNotNullParameter(placementShow, "$placementShow");
        Intrinsics.checkNotNullParameter(adDisplay, "$adDisplay");
        if (displayResult != null && onDisplayResultAction != null) {
            onDisplayResultAction.invoke(displayResult, placementShow, adDisplay);
        }
    }
}
