// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): the shared state of the
// SDK's literal decoding.
package com.ironsource.adqualitysdk.sdk.init;

public final class DecodeBuffer {
    public static final Object LOCK = new Object();
    public static int index;
    public static char current;
    public static int shift;
}
