// Stand-in for the ad network SDK that the app's ad engine loads from (an ad service, not rebuilt): an ad for any
// non-empty ad unit loads at once (answered on the main thread) and earns impressionRevenue when shown.
package com.torvifen.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class FunAdSdk {
    public static final String NETWORK = "FunAd";
    // what one shown ad earns (USD)
    public static double impressionRevenue = 0.01;

    public interface LoadListener {
        void onLoaded(FunAd ad);

        void onFailed(String error);
    }

    public static void load(Context context, final String unitId, final LoadListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (unitId == null || unitId.isEmpty()) {
                    listener.onFailed("no ad unit");
                } else {
                    listener.onLoaded(new FunAd(unitId, impressionRevenue));
                }
            }
        });
    }
}
