// Stand-in for a FairBid SDK internal (not in the tree): a fetched rewarded ad.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class CachedRewardedAd implements CachedAd {
}
