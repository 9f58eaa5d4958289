// Stand-in for the AppLovin SDK (an ad service, not rebuilt): a loaded ad of a zone, shown as a plain full-screen
// dialog: its "Ad" text is the ad to click, its "Close" button hides it.
package com.applovin.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class AppLovinAd {
    public final String zoneId;

    AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public void show(Activity activity, AppLovinAdDisplayListener displayListener, AppLovinAdClickListener clickListener) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView ad = new TextView(activity);
        ad.setText("Ad");
        ad.setOnClickListener(v -> clickListener.adClicked(this));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(ad);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> displayListener.adHidden(this));
        dialog.show();
        displayListener.adDisplayed(this);
    }
}
