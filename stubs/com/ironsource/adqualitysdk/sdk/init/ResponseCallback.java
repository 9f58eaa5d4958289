// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): the answer to a request.
package com.ironsource.adqualitysdk.sdk.init;

import java.io.UnsupportedEncodingException;

public interface ResponseCallback {
    void onResponse(String response) throws UnsupportedEncodingException;
}
