// Stand-in for the AdColony SDK (an ad service, not rebuilt): a request's options.
package com.adcolony.sdk;

import java.util.HashMap;
import java.util.Map;

public final class AdColonyAdOptions {
    public final Map<String, String> options = new HashMap<>();

    public AdColonyAdOptions setOption(String key, String value) {
        options.put(key, value);
        return this;
    }
}
