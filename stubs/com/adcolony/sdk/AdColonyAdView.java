// Stand-in for the AdColony SDK (an ad service, not rebuilt): a banner, a plain view marked "Ad" that tells its
// listener of clicks.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.TextView;

public final class AdColonyAdView extends TextView {
    public final String zoneId;
    public final AdColonyAdSize adSize;

    AdColonyAdView(Context context, String zoneId, AdColonyAdSize adSize, AdColonyAdViewListener listener) {
        super(context);
        this.zoneId = zoneId;
        this.adSize = adSize;
        setText("Ad");
        setOnClickListener(v -> listener.onClicked(this));
    }
}
