/*
 * Holds a retry attempt limit, a delay and an enabled flag, parsed from JSON with zero and false
 * as fallbacks; a parse failure returns an all-default policy instead of throwing.
 */
package app.model4;

import java.io.Serializable;

import app.device2.StringCipher;

import app.util.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryPolicy implements Serializable {
    public int maxAttempts;
    public int delay;
    public boolean enabled;

    public static RetryPolicy fromJson(String json) {
        RetryPolicy object = new RetryPolicy();
        try {
            JSONObject root = new JSONObject(json);
            object.setMaxAttempts(JsonReader.optInt(root, StringCipher.decrypt("", ""), 0));
            object.setDelay(JsonReader.optInt(root, StringCipher.decrypt("", ""), 0));
            object.setEnabled(JsonReader.optBoolean(root, StringCipher.decrypt("", ""), false));
        } catch (JSONException ignored) {}
        return object;
    }

    /**
     * Reports one more than the stored delay, for example 4 for the delay of 3 that RetryPair sets
     * by default; no getter exposes the raw delay.
     */
    public int getNextDelay() {
        return delay + 1;
    }

    public int getMaxAttempts() {
        return maxAttempts;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setMaxAttempts(int maxAttempts) {
        this.maxAttempts = maxAttempts;
    }
}
