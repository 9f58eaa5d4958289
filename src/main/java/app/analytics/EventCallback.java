package app.analytics;

/** Result of an attribution event: 0 on success, negative on failure, with a message. */
public interface EventCallback {
    void onResult(int code, String message);
}
