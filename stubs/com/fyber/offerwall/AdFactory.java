// Stand-in for a FairBid SDK internal (not in the tree): a network's entry in the test suite, with its adapter and
// its test mode's name and state.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import kotlin.Pair;

public final class AdFactory {
    public final NetworkAdapter adapter;
    public Pair<String, Boolean> testModeState;

    public AdFactory(NetworkAdapter adapter) {
        this.adapter = adapter;
        reload();
    }

    /** Reads the adapter's test mode again. */
    public void reload() {
        testModeState = adapter.getTestModeInfo();
    }
}
