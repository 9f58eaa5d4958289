// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): why an init failed.
package com.ironsource.adqualitysdk.sdk.init;

import java.io.UnsupportedEncodingException;

public interface ErrorListener {
    void onNoNetwork() throws UnsupportedEncodingException;

    void onTimeout() throws UnsupportedEncodingException;
}
