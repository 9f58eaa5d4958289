// Stand-in for a FairBid SDK internal (not in the tree): a Verve load error as the fetch's failure.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.FetchFailure;

public final class VerveLoadError extends AdEvent {
    public final FetchFailure fetchFailure;

    public VerveLoadError(FetchFailure fetchFailure) {
        super(fetchFailure.getMessage());
        this.fetchFailure = fetchFailure;
    }
}
