/*
 * Holds retry-related settings: an enabled flag, a retry count, a RetryPair threshold and a
 * Callback policy. It builds them from a JSON document, handing the nested threshold and policy
 * text to their own fromJson methods.
 */
package app.model5;

import java.io.Serializable;

import app.util.JsonReader;

import app.model4.RetryPair;

import org.json.JSONException;
import org.json.JSONObject;

public class Settings2 implements Serializable {

    public boolean enabled;
    public RetryPair threshold;
    public Callback policy;
    public int retries;

    /**
     * Defaults are enabled with three retries. fromJson passes the same values as fallbacks, so a
     * missing key and a fresh instance agree.
     */
    public Settings2() {
        this.enabled = true;
        this.threshold = new RetryPair();
        this.policy = new Callback();
        this.retries = 3;
    }

    public static Settings2 fromJson(String json) {
        Settings2 settings = new Settings2();
        try {
            JSONObject object = new JSONObject(json);
            // A delay is read with a fallback of -1, but setDelay stores nothing, so it has no
            // effect on the result.
            settings.setDelay(JsonReader.readInt(object, Strings3.AppLogger.text("",
                    ""),
                    -1));
            settings.setEnabled(JsonReader.readBoolean(object, Strings3.AppLogger.text("",
                    ""),
                    true));
            settings.setThreshold(RetryPair.fromJson(JsonReader.readString(object, Strings3.AppLogger.text("",
                            ""),
                    "")));
            settings.setPolicy(Callback.fromJson(JsonReader.readString(object, Strings3.AppLogger.text("",
                            ""),
                    "")));
            settings.setRetries(JsonReader.readInt(object, Strings3.AppLogger.text("",
                    ""),
                    3));
        } catch (JSONException e) {
        }
        return settings;
    }

    public void setPolicy(Callback policy) {
        this.policy = policy;
    }

    public int getRetries() {
        return retries;
    }

    public RetryPair getThreshold() {
        return threshold;
    }

    public Callback getPolicy() {
        return policy;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRetries(int retries) {
        this.retries = retries;
    }

    public void setThreshold(RetryPair threshold) {
        this.threshold = threshold;
    }

    // Value is read but not kept.
    public void setDelay(int delay) {
    }
}
