// Stand-in for a FairBid SDK internal (not in the tree): an ad fetched for FairBid from a network's ad object.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class CachedAdBase3<Ad> implements CachedAd {
}
