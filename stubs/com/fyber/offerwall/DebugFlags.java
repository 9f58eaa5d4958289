// Stand-in for a FairBid SDK internal (not in the tree): the SDK's debug switches.
package com.fyber.offerwall;

public final class DebugFlags {
    public static volatile boolean debugLoggingEnabled;

    private DebugFlags() {
    }
}
