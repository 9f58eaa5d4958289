// Stand-in for the FairBid Offer Wall SDK's obfuscated request parameters (an ad service, not rebuilt).
package com.fyber.offerwall;

import java.util.HashMap;
import java.util.UUID;

public final class z4 {
    /** User id. */
    public String KkkK22k;
    /** Request type. */
    public String KkkK2K2;
    /** Request flags. */
    public int[] KkkK2KK;
    /** Extra parameters by key; null until the first one is set. */
    public HashMap<String, Object> KkkK2Kk;

    /** Sets an extra parameter. */
    public z4 KkkK22k(String key, Object value) {
        if (KkkK2Kk == null) KkkK2Kk = new HashMap<>();
        KkkK2Kk.put(key, value);
        return this;
    }

    /** Readies the parameters for a run of the request: each run gets a new request id. */
    public void KkkK2KK() {
        KkkK22k("REQUEST_ID", UUID.randomUUID().toString());
    }
}
