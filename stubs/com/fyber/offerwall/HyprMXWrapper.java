// Stand-in for a FairBid SDK internal (not in the tree): holds the HyprMX SDK.
package com.fyber.offerwall;

import com.hyprmx.android.sdk.core.HyprMX;

public final class HyprMXWrapper {
    public final HyprMX hyprMX = HyprMX.INSTANCE;
}
