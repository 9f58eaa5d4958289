package app.tracking.api;

import java.util.Map;

import org.json.JSONObject;

/**
 * Interface for sending events.
 */
public interface TrackingSink {
    /**
     *
     * @param key event type
     * @param parameters event parameters
     */
    void logEvent(String key, Map<String, Object> parameters);

    void setAttribute(String key, String category, Object value);

    void logJsonEvent(String eventName, JSONObject eventParameters);
}
