// Stand-in for FairBid's placement types (an ad service, not rebuilt).
package com.fyber.fairbid.ads;

public enum PlacementType {
    BANNER, INTERSTITIAL, REWARDED
}
