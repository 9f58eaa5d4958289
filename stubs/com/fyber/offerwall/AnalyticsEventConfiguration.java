// Stand-in for a FairBid SDK internal (not in the tree): which analytics events are on ("enabled" and one key per
// event type id), from the SDK's configuration.
package com.fyber.offerwall;

import org.json.JSONObject;

public final class AnalyticsEventConfiguration extends BaseConfig {
    public AnalyticsEventConfiguration(JSONObject json) {
        super(json);
    }
}
