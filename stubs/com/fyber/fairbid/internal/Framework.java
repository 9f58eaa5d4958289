// Stand-in for the FairBid SDK's framework name (an ad service, not rebuilt): the plugin the app is built with.
package com.fyber.fairbid.internal;

public final class Framework {
    public static volatile String framework = "native";

    private Framework() {
    }
}
