// Stand-in for Amazon APS's full-screen ad (an ad service, not rebuilt): a non-empty bid loads at once, an empty one
// fails; it shows as a plain full-screen dialog whose "Ad" label is a click and whose "Close" button completes it.
package com.amazon.device.ads;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DTBAdInterstitial {
    private final Context context;
    private final DTBAdInterstitialListener listener;

    public DTBAdInterstitial(Context context, DTBAdInterstitialListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void fetchAd(String bidInfo) {
        if (bidInfo == null || bidInfo.isEmpty()) {
            listener.onAdFailed(null);
        } else {
            listener.onAdLoaded(null);
        }
    }

    public void show() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setBackgroundColor(Color.rgb(255, 153, 0));
        label.setOnClickListener(v -> listener.onAdClicked(v));
        layout.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> {
            listener.onVideoCompleted(v);
            dialog.dismiss();
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> listener.onAdClosed(layout));
        dialog.show();
        listener.onAdOpen(layout);
        listener.onImpressionFired(layout);
    }
}
