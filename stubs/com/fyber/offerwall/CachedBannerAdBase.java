// Stand-in for a FairBid SDK internal (not in the tree): a fetched banner.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class CachedBannerAdBase implements CachedAd {
}
