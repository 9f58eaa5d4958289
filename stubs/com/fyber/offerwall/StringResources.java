// Stand-in for a FairBid SDK internal (not in the tree): builds an ad's display (the text names the builder call).
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class StringResources {
    private StringResources() {
    }

    public static AdDisplay buildAdDisplay(String builder) {
        return AdDisplay.newBuilder().build();
    }
}
