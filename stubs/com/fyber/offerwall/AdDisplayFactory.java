// Stand-in for a FairBid SDK internal (not in the tree): makes a cached ad's display.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public final class AdDisplayFactory {
    private AdDisplayFactory() {
    }

    public static AdDisplay create(String name) {
        return AdDisplay.newBuilder().build();
    }
}
