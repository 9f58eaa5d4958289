// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): told of a banner's load, clicks and openings.
package com.hyprmx.android.sdk.banner;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public interface HyprMXBannerListener {
    void onAdClosed(HyprMXBannerView view);

    void onAdLeftApplication(HyprMXBannerView view);

    void onAdLoaded(HyprMXBannerView view);

    void onAdOpened(HyprMXBannerView view);

    void onAdFailedToLoad(HyprMXBannerView view, HyprMXErrors error);

    void onAdClicked(HyprMXBannerView view);
}
