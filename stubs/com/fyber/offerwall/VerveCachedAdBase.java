// Stand-in for a FairBid SDK internal (not in the tree): a Verve rewarded ad with its own display; load() fetches it.
package com.fyber.offerwall;

import android.content.Context;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

public abstract class VerveCachedAdBase extends HyBidRewardedAdapter {
    public VerveCachedAdBase(HyBidAdFactory hyBidAdFactory, Context context, String zoneId, String markup) {
        super(hyBidAdFactory, context, zoneId, markup, AdDisplay.newBuilder().build());
    }

    public SettableFuture<DisplayableFetchResult> load() {
        rewardedAd.load();
        return fetchResultFuture;
    }
}
