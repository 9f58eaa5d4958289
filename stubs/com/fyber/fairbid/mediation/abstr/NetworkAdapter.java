// Stand-in for the FairBid SDK's network adapter (an ad service, not rebuilt): a network's name, SDK version and test
// mode.
package com.fyber.fairbid.mediation.abstr;

import com.fyber.offerwall.Adapter;

public abstract class NetworkAdapter implements Adapter {
    public abstract String getMarketingName();

    public abstract String getMarketingVersion();

    /** The test mode's name and whether it is on; null when the network has none. */
    public kotlin.Pair<String, Boolean> getTestModeInfo() {
        return null;
    }

    public String provideTestModePmnInstanceId(com.fyber.fairbid.internal.Constants.AdType adType, String instanceId) {
        return null;
    }

    public String getInstanceNameResource() {
        return getMarketingName();
    }

    public String getCanonicalName() {
        return getMarketingName().toLowerCase(java.util.Locale.ROOT).replace(' ', '_');
    }

    /** The network's icon; none (0) unless the network has one. */
    public int getIconResource() {
        return 0;
    }

    public boolean hasTestMode() {
        return getTestModeInfo() != null;
    }

    /** Kept by a network that has a test mode. */
    public void setTestModePersistently(boolean enabled) {
    }
}
