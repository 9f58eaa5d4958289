// Stand-in for a FairBid SDK internal (not in the tree): reads an auction's HTTP answer into the auction's future
// (2xx: status, JSON body and headers; else an AuctionResponseException; a body that is not JSON: an
// AuctionBodyParseException).
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.http.responses.ResponseHandler;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class AuctionResponseHandler implements ResponseHandler<AuctionHttpResponse> {
    private final SettableFuture<AuctionHttpResponse> result;
    private volatile int statusCode;
    private volatile String errorMessage;

    public AuctionResponseHandler(SettableFuture<AuctionHttpResponse> result) {
        this.result = result;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public void onResponse(int code, Map<String, List<String>> headers, String body) {
        statusCode = code;
        if (code < 200 || code >= 300) {
            errorMessage = body;
            result.setException(new AuctionResponseException(code, body));
            return;
        }
        Map<String, String> single = new HashMap<>();
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            single.put(header.getKey(), header.getValue().isEmpty() ? null : header.getValue().get(0));
            // OkHttp gives header names in lower case; the auction reads them as the server writes them
            for (String name : new String[] {"X-IA-Ad-Type", "X-IA-SESSION-TIMEOUT", "X-IA-Adomain", "X-IA-Creative-ID",
                    "X-IA-Campaign-ID", "X-IA-AdNetwork"}) {
                if (name.equalsIgnoreCase(header.getKey()) && !header.getValue().isEmpty()) {
                    single.put(name, header.getValue().get(0));
                }
            }
        }
        try {
            result.set(new AuctionHttpResponse(code, body == null || body.isEmpty() ? new JSONObject() : new JSONObject(body), single));
        } catch (JSONException e) {
            errorMessage = e.getMessage();
            result.setException(new AuctionBodyParseException(code, e));
        }
    }

    @Override
    public void onFailure(Exception error) {
        errorMessage = error.getMessage();
        result.setException(error);
    }
}
