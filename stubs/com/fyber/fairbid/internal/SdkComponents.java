// Stand-in for the FairBid SDK's component registry (an ad service, not rebuilt).
package com.fyber.fairbid.internal;

public final class SdkComponents {
    /** The SDK's components, set by its start. */
    public static volatile SdkComponents container;

    private final CrashReporter crashReporter = new CrashReporter();
    public final kotlin.Lazy<com.fyber.fairbid.sdk.session.UserSessionTracker> userSessionTracker =
            kotlin.LazyKt.lazy(com.fyber.fairbid.sdk.session.UserSessionTracker::new);
    private ContextReference contextReference;

    public ContextReference getContextReference() {
        return contextReference;
    }

    public void setContextReference(ContextReference reference) {
        contextReference = reference;
    }

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }
}
