// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): the shared state of the
// SDK's table decoding.
package com.ironsource.adqualitysdk.sdk.init;

public final class TableDecodeBuffer {
    public static final Object LOCK = new Object();
    public static int length;
    public static int index;
}
