// Stand-in for Amazon APS (an ad service, not rebuilt): what a banner view reports.
package com.amazon.device.ads;

import android.view.View;

public interface DTBAdBannerListener {
    void onAdLoaded(View view);

    void onAdFailed(View view);

    void onAdClicked(View view);
}
