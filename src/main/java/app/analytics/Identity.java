package app.analytics;

import java.util.HashMap;
import java.util.Map;

/** The user's analytics identity: the advertising id and the properties and values the ad events set. */
public class Identity {
    public static final Identity instance = new Identity();
    public final Map<String, String> properties = new HashMap<>();
    public final Map<String, String> values = new HashMap<>();

    public static Identity getInstance() {
        return instance;
    }

    public String getAdvertisingId() {
        return AnalyticsManager.adId == null ? "" : AnalyticsManager.adId;
    }

    public void setProperty(String category, String name) {
        properties.put(category, name);
    }

    public void setValue(String category, String name) {
        values.put(category, name);
    }
}
