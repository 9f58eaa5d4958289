// Stand-in for a loaded ad of the ad network SDK (an ad service, not rebuilt): shows as a plain view or a plain
// full-screen dialog; closing the dialog by its button counts as watched (rewarded), backing out does not.
package com.torvifen.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.UUID;

public final class FunAd {
    public final String unitId;
    public final String id = UUID.randomUUID().toString();
    public final String network = FunAdSdk.NETWORK;
    public final double revenue;

    public interface ShowListener {
        void onShown();

        void onRewarded();

        void onClosed(boolean watched);
    }

    FunAd(String unitId, double revenue) {
        this.unitId = unitId;
        this.revenue = revenue;
    }

    public View createView(Context context) {
        return new FunNativeView(context);
    }

    /** Shows full screen on the activity's main thread, from whichever thread the app asks. */
    public void show(final Activity activity, final ShowListener listener) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            activity.runOnUiThread(() -> show(activity, listener));
            return;
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final boolean[] watched = {false};
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(createView(activity), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                watched[0] = true;
                dialog.dismiss();
            }
        });
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (watched[0]) {
                    listener.onRewarded();
                }
                listener.onClosed(watched[0]);
            }
        });
        dialog.show();
        listener.onShown();
    }
}
