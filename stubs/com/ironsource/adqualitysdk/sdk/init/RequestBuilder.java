// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): the query of a config report.
package com.ironsource.adqualitysdk.sdk.init;

import android.net.Uri;

import java.util.function.LongSupplier;

public final class RequestBuilder {
    private RequestBuilder() {
    }

    public static String build(String key, String appKey, TimeProvider time, LongSupplier timeSource, boolean emptyResponse,
                               int retries) {
        return new Uri.Builder().appendQueryParameter("key", key).appendQueryParameter("appKey", appKey)
                .appendQueryParameter("time", String.valueOf(time.now()))
                .appendQueryParameter("empty", String.valueOf(emptyResponse))
                .appendQueryParameter("retries", String.valueOf(retries)).build().getEncodedQuery();
    }
}
