/*
 * Holds an ad's JSON payload with a map of string extras and a double weight, all assigned once in
 * the constructor.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import java.util.Map;

import org.json.JSONObject;

public final class AdResponse {
    public final Map<String, String> extras;
    public final JSONObject json;
    public final double weight;

    public AdResponse(@NonNull JSONObject json, Map<String, String> map, double d) {
        this.json = json;
        this.extras = map;
        this.weight = d;
    }
}
