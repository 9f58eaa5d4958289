// Stand-in for FairBid's banner options (an ad service, not rebuilt).
package com.fyber.fairbid.ads.banner;

import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;

public final class BannerOptions {
    private final InternalBannerOptions internalOptions = new InternalBannerOptions();

    public InternalBannerOptions getInternalOptions() {
        return internalOptions;
    }

    public enum RefreshMode {
        AUTO, MANUAL
    }
}
