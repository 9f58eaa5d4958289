// Stand-in for the FairBid SDK's fetch result (an ad service, not rebuilt): a fill, or a failure.
package com.fyber.fairbid.common.lifecycle;

public class FetchResult {
    private final FetchFailure fetchFailure;

    protected FetchResult(FetchFailure fetchFailure) {
        this.fetchFailure = fetchFailure;
    }

    public boolean isSuccess() {
        return fetchFailure == null;
    }

    public FetchFailure getFetchFailure() {
        return fetchFailure;
    }

    public static class Factory {
        public FetchResult create(FetchFailure failure) {
            return new FetchResult(failure);
        }

        public FetchResult success() {
            return new FetchResult(null);
        }
    }
}
