// Stand-in for a FairBid SDK internal (not in the tree): the extras every InMobi request carries (none here).
package com.fyber.offerwall;

import java.util.Collections;
import java.util.Map;

public final class InMobiExtras {
    public static final Map<String, String> baseExtras = Collections.emptyMap();

    private InMobiExtras() {
    }
}
