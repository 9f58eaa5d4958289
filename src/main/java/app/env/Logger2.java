package app.env;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import offerwall.OfferWallManager;

/** Reports the ad flow's analytics events to the SDK core's event tracker, and writes its debug lines. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String event, Map<String, Object> params) {
        OfferWallManager.getInstance().trackEvent(event, params == null ? null : new HashMap<>(params));
    }

    public static void text(String message, Object extra) {
        Log.d(Logger2.class.getSimpleName(), extra == null ? message : message + " " + extra);
    }
}
