// Stand-in for a FairBid SDK internal (not in the tree): the offer wall's session, with the SDK's activity tracker.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.ActivityProvider;

public final class OfferWallSession {
    public final ActivityProvider activityProvider;

    public OfferWallSession(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }
}
