// Stand-in for a FairBid SDK internal (not in the tree): a Vungle error as a request failure.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.vungle.warren.error.VungleException;

public final class VungleErrorMapper {
    private VungleErrorMapper() {
    }

    public static RequestFailure toRequestFailure(VungleException exception) {
        switch (exception.getExceptionCode()) {
            case VungleException.NO_SERVE:
                return RequestFailure.NO_FILL;
            case VungleException.NOT_INITIALIZED:
                return RequestFailure.ADAPTER_NOT_STARTED;
            default:
                return RequestFailure.UNKNOWN;
        }
    }
}
