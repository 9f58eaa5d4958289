// Stand-in for a FairBid SDK internal (not in the tree): an SDK event with its id and payload.
package com.fyber.offerwall;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AdRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final EventId eventId = new EventId(NEXT_ID.incrementAndGet());
    private final Map<String, ?> payload;

    public AdRequest(Map<String, ?> payload) {
        this.payload = payload;
    }

    public Map<String, ?> getPayload() {
        return payload;
    }

    public static final class EventId {
        public final int value;

        EventId(int value) {
            this.value = value;
        }
    }
}
