// Stand-in for a FairBid SDK internal (not in the tree): an AppLovin ad fetched for FairBid, with its display.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class ApplovinCachedAd implements CachedAd {
    public final AdDisplay adDisplay = AdDisplay.newBuilder().build();
}
