// Stand-in for the FairBid SDK's HTTP response callback (an ad service, not rebuilt).
package com.fyber.fairbid.http.responses;

import java.util.List;
import java.util.Map;

public interface ResponseHandler<T> {
    /** Called with the status code, headers and body of an answer, on the client's executor. */
    void onResponse(int statusCode, Map<String, List<String>> headers, String body);

    /** Called when no answer came (connection error). */
    void onFailure(Exception error);
}
