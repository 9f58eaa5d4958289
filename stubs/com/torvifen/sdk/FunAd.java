// Stand-in for a loaded ad of the ad network SDK (an ad service, not rebuilt): shows as a plain view or a plain
// full-screen dialog; closing the dialog by its button counts as watched (rewarded), backing out does not.
package com.torvifen.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.PlainAdDialog;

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
        final boolean[] watched = {false};
        PlainAdDialog.show(activity, createView(activity), v -> watched[0] = true, () -> {
            if (watched[0]) {
                listener.onRewarded();
            }
            listener.onClosed(watched[0]);
        });
        listener.onShown();
    }
}
