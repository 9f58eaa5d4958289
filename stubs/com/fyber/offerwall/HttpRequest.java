// Stand-in for a FairBid SDK internal (not in the tree): an HTTP request's URL and headers before it is sent.
package com.fyber.offerwall;

import java.util.HashMap;
import java.util.Map;

public final class HttpRequest {
    public final String url;
    public final Map<String, String> headers = new HashMap<>();

    public HttpRequest(String url) {
        this.url = url;
    }
}
