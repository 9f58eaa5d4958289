// Stand-in for a FairBid SDK internal (not in the tree): the auto-request side of a placement's ad type.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;

public class AutoRequestController2 {
    public final AutoRequestController autoRequestController;
    public final Constants.AdType adType;

    public AutoRequestController2(AutoRequestController autoRequestController, Constants.AdType adType) {
        this.autoRequestController = autoRequestController;
        this.adType = adType;
    }

    public void onRequestSuccess(int placementId) {
    }

    public void onRequestFailure(int placementId) {
    }
}
