// Stand-in for the Adjust attribution SDK (not served here): keeps the configuration and answers tracked events and sessions locally.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/** Events and sessions count as tracked once onCreate has a configuration; answers come later on the main thread, as from a server. */
public final class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    public static void onResume() {
        resumed = true;
        if (config == null) {
            return;
        }
        if (config.appToken == null || config.appToken.isEmpty()) {
            if (config.sessionFailed != null) {
                AdjustSessionFailure failure = new AdjustSessionFailure();
                failure.message = "no app token";
                config.sessionFailed.onFinishedSessionTrackingFailed(failure);
            }
        } else if (config.sessionSucceeded != null) {
            config.sessionSucceeded.onFinishedSessionTrackingSucceeded(new AdjustSessionSuccess());
        }
    }

    public static void onPause() {
        resumed = false;
    }

    public static void trackEvent(AdjustEvent event) {
        if (config == null) {
            return;
        }
        AdjustConfig current = config;
        new Handler(Looper.getMainLooper()).post(() -> answer(current, event));
    }

    private static void answer(AdjustConfig config, AdjustEvent event) {
        if (event.eventToken == null || event.eventToken.isEmpty()) {
            if (config.eventFailed != null) {
                AdjustEventFailure failure = new AdjustEventFailure();
                failure.eventToken = event.eventToken;
                failure.jsonResponse = new JSONObject();
                config.eventFailed.onFinishedEventTrackingFailed(failure);
            }
        } else if (config.eventSucceeded != null) {
            AdjustEventSuccess success = new AdjustEventSuccess();
            success.eventToken = event.eventToken;
            config.eventSucceeded.onFinishedEventTrackingSucceeded(success);
        }
    }
}
