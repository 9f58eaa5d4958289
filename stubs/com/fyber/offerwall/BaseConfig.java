// Stand-in for a FairBid SDK internal (not in the tree): settings by key, read with a default.
package com.fyber.offerwall;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class BaseConfig {
    public final Map<String, Object> values = new HashMap<>();

    public BaseConfig() {
    }

    public BaseConfig(JSONObject json) {
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.opt(key));
            }
        }
    }

    public BaseConfig(Map<String, ?> map) {
        values.putAll(map);
    }

    public final void put$fairbid_sdk_release(String key, Object value) {
        if (value != null) {
            values.put(key, value);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get$fairbid_sdk_release(String key, T defaultValue) {
        Object value = values.get(key);
        return value != null && (defaultValue == null || defaultValue.getClass().isInstance(value)) ? (T) value : defaultValue;
    }
}
