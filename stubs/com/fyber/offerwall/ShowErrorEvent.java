// Stand-in for a FairBid SDK internal (not in the tree): an ad's show error.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.DisplayResult;

public final class ShowErrorEvent extends AdEvent {
    public final DisplayResult.Error error;

    public ShowErrorEvent(DisplayResult.Error error) {
        super(error.message);
        this.error = error;
    }
}
