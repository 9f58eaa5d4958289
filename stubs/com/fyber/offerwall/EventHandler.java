// Stand-in for a FairBid SDK internal (not in the tree): the answer to an event post, which completes the sends
// waiting on it.
package com.fyber.offerwall;

import com.fyber.fairbid.http.responses.ResponseHandler;
import com.fyber.fairbid.internal.Logger;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventHandler implements ResponseHandler<Void> {
    public final int eventType;
    public final Set<SendTask> callbacks = new HashSet<>();

    public EventHandler(int eventType) {
        this.eventType = eventType;
    }

    @Override
    public void onResponse(int statusCode, Map<String, List<String>> headers, String body) {
        Logger.debug("Event " + eventType + " sent: " + statusCode);
        finish();
    }

    @Override
    public void onFailure(Exception error) {
        Logger.warn("Event " + eventType + " failed: " + error.getMessage());
        finish();
    }

    private void finish() {
        for (SendTask callback : callbacks) {
            callback.complete();
        }
    }
}
