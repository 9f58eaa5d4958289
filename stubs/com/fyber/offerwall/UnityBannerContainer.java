// Stand-in for a FairBid SDK internal (not in the tree): a banner of the Unity plugin, over the activity's content.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;

public final class UnityBannerContainer extends ActivityBannerContainer {
    public UnityBannerContainer(InternalBannerOptions options, ScreenUtils screenUtils, BannerController controller) {
        super(options);
    }
}
