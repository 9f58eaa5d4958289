// Stand-in for the AppLovin SDK (an ad service, not rebuilt): a loaded ad of a zone, shown as a plain full-screen
// dialog: its "Ad" text is the ad to click, its "Close" button hides it.
package com.applovin.sdk;

import android.app.Activity;
import android.graphics.Color;

import standin.PlainAdDialog;

public final class AppLovinAd {
    public final String zoneId;

    AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public void show(Activity activity, AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        PlainAdDialog.show(activity, Color.TRANSPARENT, v -> clickListener.adClicked(this), null, () -> displayListener.adHidden(this));
        displayListener.adDisplayed(this);
    }
}
