// Stand-in for FairBid's show options (an ad service, not rebuilt): custom parameters of a show.
package com.fyber.fairbid.ads;

import java.util.HashMap;
import java.util.Map;

public class ShowOptions {
    public final Map<String, String> customParameters = new HashMap<>();

    public ShowOptions setCustomParameters(Map<String, String> parameters) {
        customParameters.putAll(parameters);
        return this;
    }
}
