// Stand-in for a FairBid SDK internal (not in the tree): the publisher's banner listeners.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.banner.BannerListener;
import java.util.concurrent.atomic.AtomicReference;

public final class ListenerHandler {
    public final AtomicReference<BannerListener> bannerListener = new AtomicReference<>();
    public final AtomicReference<BannerListener> secondaryBannerListener = new AtomicReference<>();
}
