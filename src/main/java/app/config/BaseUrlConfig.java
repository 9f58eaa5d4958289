/*
 * Returns the server base address fixed at construction; it never changes afterwards.
 */
package app.config;

public final class BaseUrlConfig implements UrlConfig {
    private final String baseUrl;

    public BaseUrlConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String getBaseUrl() {
        return baseUrl;
    }
}
