// Stand-in for Google Ad Manager's interstitial (an ad service, not rebuilt): one for a non-empty ad unit loads at
// once (answered on the main thread) and shows as a plain full-screen dialog with a "Close" button.
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerInterstitialAd extends FullScreenAd {
    public static void load(Context context, String unitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (unitId == null || unitId.isEmpty()) {
                callback.onAdFailedToLoad(new LoadAdError(AdLoader.ERROR_CODE_NO_FILL, "no fill"));
            } else {
                callback.onAdLoaded(new AdManagerInterstitialAd());
            }
        });
    }
}
