package app.tracking;

import java.util.HashMap;

/** Where the app's analytics events go; the host hands one to ClientConfig.setEventTracker. */
public interface EventTracker {
    void track(String name, HashMap<String, Object> params);

    default void trackEvent(String name, HashMap<String, Object> params) {
        track(name, params);
    }

    default void logEvent(String name, HashMap<String, Object> params) {
        track(name, params);
    }
}
