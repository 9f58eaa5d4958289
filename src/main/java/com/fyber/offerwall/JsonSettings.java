/*
 * Wraps a JSONObject as a BaseConfig and adds a DEFAULT_FLAG constant of 0.
 */
package com.fyber.offerwall;

import org.json.JSONObject;

public final class JsonSettings extends BaseConfig {
    public static final int DEFAULT_FLAG = 0;

    public JsonSettings(JSONObject jSONObject) {
        super(jSONObject);
    }
}
