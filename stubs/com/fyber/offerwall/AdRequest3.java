// Stand-in for a FairBid SDK internal (not in the tree): an analytics event of a placement, with its request,
// network and auction information and extras.
package com.fyber.offerwall;

import java.util.HashMap;
import java.util.Map;

public final class AdRequest3 extends AnalyticsEvent {
    public Object requestInfo;
    public Object networkInfo;
    public Object auctionInfo;
    public final Map<String, Object> extras = new HashMap<>();

    public AdRequest3(int typeId) {
        super(typeId, new HashMap<String, Object>());
    }

    @Override
    public Map<String, ?> getPayload() {
        Map<String, Object> payload = new HashMap<>();
        payload.put("event_id", type.id);
        payload.put("request", requestInfo == null ? null : requestInfo.toString());
        payload.put("network", networkInfo == null ? null : networkInfo.toString());
        payload.put("auction", auctionInfo == null ? null : auctionInfo.toString());
        payload.put("extras", extras);
        return payload;
    }
}
