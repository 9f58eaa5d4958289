// Stand-in for a FairBid SDK internal (not in the tree): the fetch statuses the SDK reports.
package com.fyber.offerwall;

public final class FetchStatusTypes {
    private FetchStatusTypes() {
    }

    public enum FetchStatus {
        FILL, NO_FILL, TIMEOUT, SKIPPED, CAPPED, ADAPTER_ERROR, UNSUPPORTED_AD_TYPE
    }
}
