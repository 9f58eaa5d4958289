// Stand-in for a FairBid SDK internal (not in the tree): an analytics event that the SDK queues and posts.
package com.fyber.offerwall;

import java.util.Map;

public class AnalyticsEvent extends TrackingEvent {
    public AnalyticsEvent(int typeId, Map<String, ?> payload) {
        super(typeId, payload);
    }
}
