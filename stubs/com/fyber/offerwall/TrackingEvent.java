// Stand-in for a FairBid SDK internal (not in the tree): an SDK event of a type.
package com.fyber.offerwall;

import java.util.Map;

public class TrackingEvent extends AdRequest {
    public final EventType type;

    public TrackingEvent(int typeId, Map<String, ?> payload) {
        super(payload);
        this.type = new EventType(typeId);
    }

    public static final class EventType {
        public final int id;

        EventType(int id) {
            this.id = id;
        }
    }
}
