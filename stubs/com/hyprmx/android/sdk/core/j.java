// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.core;

/** The SDK core; a.s() is the session id, a.y() the session token. */
public final class j {
    public final Session a = new Session();

    public static final class Session {
        public String sessionId;
        public String sessionToken;

        public String s() {
            return sessionId;
        }

        public String y() {
            return sessionToken;
        }
    }
}
