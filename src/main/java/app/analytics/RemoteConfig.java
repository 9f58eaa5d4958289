package app.analytics;

import org.json.JSONObject;

/**
 * The attribution profile the server answers: the event that records the install ({@link #url}), the event
 * that starts Adjust ({@link #title}) with its app token ({@link #name}) and event token ({@link #iconUrl}),
 * the country it applies to and the revenue priority.
 */
public class RemoteConfig {
    public String url;
    public String title;
    public String countryCode;
    public String iconUrl;
    public String name;
    public int priority;
    public boolean matched;

    public static RemoteConfig fromJson(JSONObject json) {
        RemoteConfig config = new RemoteConfig();
        config.url = json.optString("url");
        config.title = json.optString("title");
        config.countryCode = json.optString("country_code");
        config.iconUrl = json.optString("icon_url");
        config.name = json.optString("name");
        config.priority = json.optInt("priority");
        config.matched = json.optBoolean("matched");
        return config;
    }

    public boolean isMatched() {
        return matched;
    }
}
