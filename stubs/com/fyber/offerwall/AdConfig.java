// Stand-in for a FairBid SDK internal (not in the tree): a network's test suite settings (production or not, test
// mode support).
package com.fyber.offerwall;

public final class AdConfig {
    private final boolean production;
    private final boolean hasTestModeSupport;

    public AdConfig(boolean production, boolean hasTestModeSupport) {
        this.production = production;
        this.hasTestModeSupport = hasTestModeSupport;
    }

    public boolean isProduction() {
        return production;
    }

    public boolean getHasTestModeSupport() {
        return hasTestModeSupport;
    }
}
