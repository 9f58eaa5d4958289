// Stand-in for the FairBid SDK's network names (an ad service, not rebuilt).
package com.fyber.fairbid.mediation;

public enum Network {
    FYBERMARKETPLACE("fyber_marketplace");

    public final String canonicalName;

    Network(String canonicalName) {
        this.canonicalName = canonicalName;
    }

    public String getCanonicalName() {
        return canonicalName;
    }
}
