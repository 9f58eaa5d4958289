// Stand-in for the FairBid SDK's failed display result (an ad service, not rebuilt).
package com.fyber.fairbid.common.lifecycle;

public final class ErrorDisplayResult extends DisplayResult {
    public ErrorDisplayResult(Error error) {
        super(error);
    }
}
