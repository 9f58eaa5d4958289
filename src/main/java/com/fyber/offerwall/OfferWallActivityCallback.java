/*
 * Receives the result of preparing the offer wall intent for one placement and turns it into
 * reporting and listener callbacks on the OfferWallRepository. An error is mapped to the public
 * OfferWallError and reported as a show error. An intent is started from the current foreground
 * activity, after an activity listener is registered and a show success is reported. When no
 * activity or intent is available, the outcome is reported as a NULL_CONTEXT_REFERENCE show error
 * instead.
 */
package com.fyber.offerwall;

import android.app.Activity;
import android.content.Intent;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.internal.ActivityProvider;

import offerwall.IntentCallback;
import offerwall.OfferwallError;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class OfferWallActivityCallback implements IntentCallback {

    public final OfferWallSession offerWallSession;
    public final OfferWallRepository repository;
    public final String placementId;

    public OfferWallActivityCallback(OfferWallRepository repository, String placementId, OfferWallSession offerWallSession) {
        this.repository = repository;
        this.placementId = placementId;
        this.offerWallSession = offerWallSession;
    }

    @Override // offerwall.IntentCallback
    public final void onError(OfferwallError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        OfferWallRepository offerWallRepository = this.repository;
        String placement = this.placementId;
        OfferWallError.Companion.getClass();
        // UNKNOWN_ERROR is the result for any error value without a matching case below.
        OfferWallError offerWallError = OfferWallError.UNKNOWN_ERROR;
        if (error != null) {
            // Five error values map one-to-one onto the public enum by name; for example,
            // CONNECTION_ERROR becomes OfferWallError.CONNECTION_ERROR.
            switch (error) {
                case DEVICE_NOT_SUPPORTED:
                    offerWallError = OfferWallError.DEVICE_NOT_SUPPORTED;
                    break;
                case CONNECTION_ERROR:
                    offerWallError = OfferWallError.CONNECTION_ERROR;
                    break;
                case SDK_NOT_STARTED:
                    offerWallError = OfferWallError.SDK_NOT_STARTED;
                    break;
                case NULL_CONTEXT_REFERENCE:
                    offerWallError = OfferWallError.NULL_CONTEXT_REFERENCE;
                    break;
                case SECURITY_TOKEN_NOT_PROVIDED:
                    offerWallError = OfferWallError.SECURITY_TOKEN_NOT_PROVIDED;
                    break;
                default:
                    offerWallError = OfferWallError.UNKNOWN_ERROR;
                    break;
            }
        }
        offerWallRepository.getClass();
        Intrinsics.checkNotNullParameter(offerWallError, "error");
        Intrinsics.checkNotNullParameter("", "requestId");
        // No request id is known on this path, so an empty string is reported; the event is
        // reported before the listener is told.
        offerWallRepository.eventReporter.reportShowError(offerWallRepository.reportingContext, offerWallRepository.sessionData, placement, "", offerWallError);
        offerWallRepository.listenerReference.get().onShowError(placement, offerWallError);
    }

    @Override // offerwall.IntentCallback
    public final void onIntentResult(Intent intent) {
        Unit result = null;
        // A missing intent and a missing EXTRA_REQUEST_ID extra both give an empty request id.
        String stringExtra = intent != null ? intent.getStringExtra("EXTRA_REQUEST_ID") : null;
        if (stringExtra == null) {
            stringExtra = "";
        }
        String requestId = stringExtra;
        // The foreground activity is looked up when the result arrives, through the session's
        // provider.
        Activity activity = this.offerWallSession.activityProvider.getForegroundActivity();
        if (activity != null && intent != null) {
            OfferWallRepository offerWallRepository = this.repository;
            OfferWallSession session = this.offerWallSession;
            String placement = this.placementId;
            ActivityProvider activityProvider = session.activityProvider;
            offerWallRepository.getClass();
            Intrinsics.checkNotNullParameter(activityProvider, "activityProvider");
            // An OfferWallActivityListener for this placement is registered on the session's
            // activity provider before the intent is started.
            activityProvider.addActivityListener(new OfferWallActivityListener(placement, offerWallRepository, activityProvider));
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            // Show success is reported and onShow is called before startActivity, with the request
            // id read from the intent.
            offerWallRepository.eventReporter.reportShowSuccess(offerWallRepository.reportingContext, offerWallRepository.sessionData, placement, requestId);
            offerWallRepository.listenerReference.get().onShow(placement);
            activity.startActivity(intent);
            result = Unit.INSTANCE;
        }
        // Reached when no foreground activity was found or there is no intent to start. The request
        // id taken from the intent is still reported.
        if (result == null) {
            OfferWallRepository offerWallRepository = this.repository;
            String placement = this.placementId;
            OfferWallError offerWallError = OfferWallError.NULL_CONTEXT_REFERENCE;
            offerWallRepository.getClass();
            Intrinsics.checkNotNullParameter(offerWallError, "error");
            Intrinsics.checkNotNullParameter(requestId, "requestId");
            // Unlike onError, this path reports the request id read from the intent, which may be
            // empty.
            offerWallRepository.eventReporter.reportShowError(offerWallRepository.reportingContext, offerWallRepository.sessionData, placement, requestId, offerWallError);
            offerWallRepository.listenerReference.get().onShowError(placement, offerWallError);
        }
    }
}
