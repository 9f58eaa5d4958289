// Stand-in for a FairBid SDK internal (not in the tree): the id of an ad type in analytics events.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;

public final class AdTypeMapper {
    private AdTypeMapper() {
    }

    public static int toId(Constants.AdType adType) {
        return adType.ordinal() + 1;
    }
}
