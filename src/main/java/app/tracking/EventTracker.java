package app.tracking;

import android.util.Pair;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.model.HttpResponse;

/** Where the app's analytics events and the HTTP layer's notices go; the host hands one to ClientConfig.setEventTracker. */
public interface EventTracker {
    void track(String name, HashMap<String, Object> params);

    default void trackEvent(String name, Map<String, Object> params) {
        track(name, params == null || params instanceof HashMap ? (HashMap<String, Object>) params : new HashMap<>(params));
    }

    default void logEvent(String name, HashMap<String, Object> params) {
        track(name, params);
    }

    default void onReady() {
    }

    default void onError(String message, Exception e) {
    }

    default void onEvent(String message, String eventType) {
    }

    default void onPairs(Set<Pair<String, String>> headers) {
    }

    default void onResponse(HttpResponse response, Object tag, String type) {
    }
}
