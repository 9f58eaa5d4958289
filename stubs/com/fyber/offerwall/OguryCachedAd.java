// Stand-in for a FairBid SDK internal (not in the tree): an Ogury ad of one unit and the display it reports to.
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.abstr.CachedAd;

public abstract class OguryCachedAd implements CachedAd {
    public final String adUnitId;
    public final Context context;
    public final AdDisplay adDisplay;

    public OguryCachedAd(String adUnitId, Context context, AdDisplay adDisplay) {
        this.adUnitId = adUnitId;
        this.context = context;
        this.adDisplay = adDisplay;
    }
}
