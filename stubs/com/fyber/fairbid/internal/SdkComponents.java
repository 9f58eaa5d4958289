// Stand-in for the FairBid SDK's component registry (an ad service, not rebuilt).
package com.fyber.fairbid.internal;

public final class SdkComponents {
    private final CrashReporter crashReporter = new CrashReporter();

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }
}
