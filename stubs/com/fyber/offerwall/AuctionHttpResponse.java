// Stand-in for a FairBid SDK internal (not in the tree): an auction's HTTP answer.
package com.fyber.offerwall;

import java.util.Map;
import org.json.JSONObject;

public final class AuctionHttpResponse {
    public final int statusCode;
    public final JSONObject body;
    public final Map<String, String> headers;

    public AuctionHttpResponse(int statusCode, JSONObject body, Map<String, String> headers) {
        this.statusCode = statusCode;
        this.body = body;
        this.headers = headers;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public JSONObject getBody() {
        return body;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
