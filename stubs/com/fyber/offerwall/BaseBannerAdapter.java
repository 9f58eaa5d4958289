// Stand-in for a FairBid SDK internal (not in the tree): a network's banner fetch: its bid price and the future its
// load settles (a load error: no fill).
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.mediation.abstr.DisplayableFetchResult;

import kotlin.Unit;

public abstract class BaseBannerAdapter {
    public final double price;
    public final SettableFuture<DisplayableFetchResult> fetchFuture;

    public BaseBannerAdapter(double price, SettableFuture<DisplayableFetchResult> fetchFuture) {
        this.price = price;
        this.fetchFuture = fetchFuture;
    }

    public void onAdLoaded(Unit ad) {
        Logger.debug(getClass().getSimpleName() + " - onLoad() triggered");
    }

    public void onLoadFailed(AdEvent loadError) {
        fetchFuture.set(new DisplayableFetchResult(new FetchFailure(RequestFailure.NO_FILL, loadError.message)));
    }
}
