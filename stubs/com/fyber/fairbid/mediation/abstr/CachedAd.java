// Stand-in for the FairBid SDK's fetched ad (an ad service, not rebuilt): whether it can show, and its show.
package com.fyber.fairbid.mediation.abstr;

import com.fyber.fairbid.common.lifecycle.AdDisplay;

public interface CachedAd {
    boolean isAvailable();

    AdDisplay show();
}
