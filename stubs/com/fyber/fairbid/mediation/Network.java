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

    /** The name a publisher sees: the canonical name's words, capitalised. */
    public String getMarketingName() {
        StringBuilder name = new StringBuilder();
        for (String word : canonicalName.split("_")) {
            name.append(name.length() == 0 ? "" : " ").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
