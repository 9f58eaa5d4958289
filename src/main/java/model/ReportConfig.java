/*
 * Holds the report settings in seven public string fields, set through chaining setters that
 * return this. Nothing is validated; unset fields stay null. ReportManager keeps one of these
 * objects, and update swaps in a whole new one rather than merging it with the old.
 */
package model;

/** Where and how reports are sent: endpoint, credentials, version, channel, platform and user token. */
public final class ReportConfig {
    public String endpoint;
    public String apiKey;
    public String secret;
    public String version;
    public String channel;
    public String platform;
    public String userToken;

    public ReportConfig setEndpoint(String value) {
        endpoint = value;
        return this;
    }

    public ReportConfig setApiKey(String value) {
        apiKey = value;
        return this;
    }

    public ReportConfig setSecret(String value) {
        secret = value;
        return this;
    }

    public ReportConfig setVersion(String value) {
        version = value;
        return this;
    }

    public ReportConfig setChannel(String value) {
        channel = value;
        return this;
    }

    public ReportConfig setPlatform(String value) {
        platform = value;
        return this;
    }

    public ReportConfig setUserToken(String value) {
        userToken = value;
        return this;
    }
}
