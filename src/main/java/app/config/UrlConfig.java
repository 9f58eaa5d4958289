package app.config;

/** The game server's address. */
public interface UrlConfig {
    String getBaseUrl();
}
