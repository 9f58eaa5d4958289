// Stand-in for a FairBid SDK internal (not in the tree): maps a HyBid load error to the fetch's request failure.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;

import net.pubnative.lite.sdk.HyBidError;

public final class VerveAdCallbacks {
    public VerveLoadError toLoadError(Throwable error) {
        boolean noFill = error instanceof HyBidError && ((HyBidError) error).getErrorCode() == HyBidError.NO_FILL;
        return new VerveLoadError(new FetchFailure(noFill ? RequestFailure.NO_FILL : RequestFailure.UNKNOWN, error.getMessage()));
    }
}
