// Stand-in for a FairBid SDK internal (not in the tree): an InMobi request status as a fetch failure.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.inmobi.ads.InMobiAdRequestStatus;

public final class InMobiFailures {
    private InMobiFailures() {
    }

    public static FetchFailure toFetchFailure(InMobiAdRequestStatus status) {
        RequestFailure failure;
        switch (status.getStatusCode()) {
            case NO_FILL:
                failure = RequestFailure.NO_FILL;
                break;
            case NETWORK_UNREACHABLE:
                failure = RequestFailure.NETWORK_ERROR;
                break;
            case REQUEST_TIMED_OUT:
                failure = RequestFailure.TIMEOUT;
                break;
            default:
                failure = RequestFailure.UNKNOWN;
        }
        return new FetchFailure(failure, status.getMessage());
    }
}
