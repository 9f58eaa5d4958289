// Stand-in for the FairBid Offer Wall SDK's obfuscated map check (an ad service, not rebuilt).
package com.fyber.offerwall;

import java.util.Map;

public final class lb {
    private lb() {
    }

    /** True for a map that is neither null nor empty. */
    public static boolean KkkK22k(Map<?, ?> map) {
        return map != null && !map.isEmpty();
    }
}
