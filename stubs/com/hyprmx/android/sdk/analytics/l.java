// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): only what the project calls.
package com.hyprmx.android.sdk.analytics;

/** The parameters object handed to the device accessors. */
public class l {
}
