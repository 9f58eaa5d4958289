// Stand-in for a FairBid SDK internal (not in the tree): an event's payload as JSON.
package com.fyber.offerwall;

import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventSerializer {
    private EventSerializer() {
    }

    public static JSONObject toJson(Map<String, ?> payload) throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, ?> entry : payload.entrySet()) {
            json.put(entry.getKey(), JSONObject.wrap(entry.getValue()));
        }
        return json;
    }
}
