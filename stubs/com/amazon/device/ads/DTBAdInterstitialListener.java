// Stand-in for Amazon APS (an ad service, not rebuilt): what a full-screen ad reports.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdInterstitialListener extends DTBAdBannerListener {
    void onAdOpen(View view);

    void onImpressionFired(View view);

    void onAdClosed(View view);

    void onAdLeftApplication(View view);

    default void onVideoCompleted(View view) {
    }
}
