// Stand-in for the FairBid SDK's JSON request body (an ad service, not rebuilt).
package com.fyber.fairbid.http.requests;

import org.json.JSONObject;

public final class JsonPostBodyProvider {
    public final JSONObject json;

    public JsonPostBodyProvider(JSONObject json) {
        this.json = json;
    }

    public String getBody() {
        return json.toString();
    }
}
