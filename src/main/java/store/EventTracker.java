package store;

import android.util.Log;

import java.util.HashMap;

import app.analytics.AnalyticsManager;

/** The SDK's event sink: hands each event to the app's own analytics once they run, and logs it. */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event, HashMap<String, Object> data) {
        Log.d(EventTracker.class.getSimpleName(), event + " " + data);
        if (AnalyticsManager.appConfig != null && AnalyticsManager.appContext != null) {
            AnalyticsManager.trackEvent(event, data, false);
        }
    }
}
