package app.config;

/** Where the HTTP layer's log lines go; with one set and debug on, ClientConfig.isReady() holds. */
public interface ServiceRegistry {
    void log(String tag, String message);
}
