/*
 * Parses two retry policies, each from a JSON string nested under its own key, and falls back to a
 * default policy for a side that was never set. A default has 10 attempts, delay 3 and is
 * disabled.
 */
package app.model4;

import java.io.Serializable;

import app.device2.StringCipher;

import app.util.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

public class RetryPair implements Serializable {
    public RetryPolicy primary = null, secondary = null;

    public static RetryPair fromJson(String json) {
        RetryPair object = new RetryPair();
        try {
            JSONObject root = new JSONObject(json);
            // RetryPolicy.fromJson always returns an object, so the getters' defaults apply only
            // when the root failed to parse before a side was set.
            object.setPrimary(RetryPolicy.fromJson(
                JsonReader.optString(root, StringCipher.decrypt("", ""), "")
            ));
            object.setSecondary(RetryPolicy.fromJson(
                JsonReader.optString(root, StringCipher.decrypt("", ""), "")
            ));
        } catch (JSONException ignored) {}
        return object;
    }

    public RetryPolicy getPrimary() {
        // Built on first access and stored, so later calls return the same instance and changes to
        // it persist.
        if (primary == null) {
            primary = new RetryPolicy();
            primary.setMaxAttempts(10);
            primary.setDelay(3);
            primary.setEnabled(false);
        }
        return primary;
    }

    public RetryPolicy getSecondary() {
        if (secondary == null) {
            secondary = new RetryPolicy();
            secondary.setMaxAttempts(10);
            secondary.setDelay(3);
            secondary.setEnabled(false);
        }
        return secondary;
    }

    public void setPrimary(RetryPolicy primary) {
        this.primary = primary;
    }

    public void setSecondary(RetryPolicy secondary) {
        this.secondary = secondary;
    }
}
