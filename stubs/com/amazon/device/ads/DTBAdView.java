// Stand-in for Amazon APS's banner view (an ad service, not rebuilt): a plain panel marked "Ad"; a non-empty bid
// loads at once, an empty one fails; a tap on it is a click.
package com.amazon.device.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class DTBAdView extends TextView {
    private final DTBAdBannerListener listener;

    public DTBAdView(Context context, DTBAdBannerListener listener) {
        super(context);
        this.listener = listener;
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(255, 153, 0));
        setTextColor(Color.BLACK);
        setOnClickListener(v -> listener.onAdClicked(this));
    }

    public void fetchAd(String bidInfo) {
        if (bidInfo == null || bidInfo.isEmpty()) {
            listener.onAdFailed(this);
        } else {
            listener.onAdLoaded(this);
        }
    }
}
