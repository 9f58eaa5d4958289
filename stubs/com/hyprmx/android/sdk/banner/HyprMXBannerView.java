// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): a banner, a plain view marked "Ad"; it loads at once
// for a named placement (an unnamed one fails) and tells its listener of clicks.
package com.hyprmx.android.sdk.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.hyprmx.android.sdk.core.HyprMXErrors;

public final class HyprMXBannerView extends TextView {
    public final String placementName;
    public final HyprMXBannerSize adSize;
    private HyprMXBannerListener listener;

    public HyprMXBannerView(Context context, AttributeSet attrs, String placementName, HyprMXBannerSize adSize) {
        super(context, attrs);
        this.placementName = placementName;
        this.adSize = adSize;
        setText("Ad");
        setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void setListener(HyprMXBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (placementName == null || placementName.isEmpty()) {
            listener.onAdFailedToLoad(this, HyprMXErrors.PLACEMENT_NAME_NOT_SET);
        } else {
            listener.onAdLoaded(this);
        }
    }
}
