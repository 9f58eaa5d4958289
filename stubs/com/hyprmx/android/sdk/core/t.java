// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.core;

/** Holds the running SDK core, if any. */
public final class t {
    public static final t a = new t();

    public j g;
}
