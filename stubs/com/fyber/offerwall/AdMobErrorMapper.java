// Stand-in for a FairBid SDK internal (not in the tree): maps an AdMob show error to a display error.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.google.android.gms.ads.AdError;

public final class AdMobErrorMapper {
    private AdMobErrorMapper() {
    }

    public static DisplayResult.Error toDisplayError(AdError error) {
        return new DisplayResult.Error(DisplayResult.ErrorType.INTERNAL_ERROR, error.getMessage(), RequestFailure.INTERNAL);
    }
}
