// Stand-in for the FairBid Offer Wall (an ad service, not rebuilt): show() opens nothing and reports shown, then closed.
package com.fyber.fairbid.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.ads.offerwall.ShowOptions;
import com.fyber.fairbid.sdk.privacy.OfferWallPrivacyConsent;

public final class OfferWall {
    private static final String TAG = "OfferWall";

    public enum LogLevel {
        DEBUG
    }

    private static LogLevel logLevel;
    private static OfferWallPrivacyConsent consent;
    private static String userId;
    private static String appId;
    private static OfferWallListener listener;

    private OfferWall() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    /**
     * Consent is only stored in this stub, while FairBid's Offer Wall applies it to its requests.
     */
    public static void setConsent(OfferWallPrivacyConsent privacyConsent) {
        consent = privacyConsent;
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static void start(Activity activity, String offerWallAppId, OfferWallListener offerWallListener) {
        appId = offerWallAppId;
        listener = offerWallListener;
        debug("started " + appId + " for user " + userId);
    }

    public static String getUserId() {
        return userId;
    }

    public static boolean isStarted$fairbid_sdk_release() {
        return listener != null;
    }

    public static void show(ShowOptions options) {
        final OfferWallListener current = listener;
        if (current == null) {
            debug("show before start");
            return;
        }
        debug("show " + options.customParams);
        Handler main = new Handler(Looper.getMainLooper());
        if (appId == null || appId.isEmpty()) {
            main.post(() -> current.onShowError(null, OfferWallError.SDK_NOT_STARTED));
            return;
        }
        main.post(() -> current.onShow(null));
        main.post(() -> current.onClose(null));
    }

    private static void debug(String message) {
        if (logLevel == LogLevel.DEBUG) Log.d(TAG, message);
    }
}
