// Stand-in for the FairBid SDK's ad transparency settings (an ad service, not rebuilt): which networks' ad metadata
// is captured.
package com.fyber.fairbid.sdk.configs.adtransparency;

import java.util.Collections;
import java.util.Set;

public final class AdTransparencyConfiguration {
    public static final Companion Companion = new Companion();
    public static final AdTransparencyConfiguration DEFAULT = new AdTransparencyConfiguration(Collections.emptySet());

    public final Set<String> networks;

    public AdTransparencyConfiguration(Set<String> networks) {
        this.networks = networks;
    }

    public boolean isEnabled(String network) {
        return networks.contains(network);
    }

    public static final class Companion {
    }
}
