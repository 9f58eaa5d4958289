// Stand-in for the FairBid SDK's failed display (an ad service, not rebuilt).
package com.fyber.fairbid.common.lifecycle;

public final class FailedAdDisplay extends DisplayResult {
    public FailedAdDisplay(Error error) {
        super(error);
    }
}
