/*
 * Builds placement settings from JSON, copying display_timeout and fill_cooldown_time after the
 * base constructor runs; a null object skips the copies.
 */
package com.fyber.offerwall;

import org.json.JSONObject;

public final class PlacementConfig extends BaseConfig {

    public static final int VERSION = 0;

    public PlacementConfig(JSONObject configJson) {
        super(configJson);
        if (configJson != null) {
            put$fairbid_sdk_release("display_timeout", configJson.opt("display_timeout"));
            put$fairbid_sdk_release("fill_cooldown_time", configJson.opt("fill_cooldown_time"));
        }
    }
}
