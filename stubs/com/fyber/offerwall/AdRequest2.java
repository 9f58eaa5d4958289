// Stand-in for a FairBid SDK internal (not in the tree): the future result of a mediation request.
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.SettableFuture;

public final class AdRequest2<T> extends SettableFuture<T> {
}
