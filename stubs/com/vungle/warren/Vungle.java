// Stand-in for the Vungle SDK (an ad service, not rebuilt): an ad for a non-empty id loads at once (an empty one is
// not served); a full-screen ad shows as a plain dialog whose "Ad" text is the ad to click and whose "Close" button
// completes it (rewarded).
package com.vungle.warren;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import com.vungle.warren.error.VungleException;
import standin.PlainAdDialog;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class Vungle {
    static Context context;
    static final Set<String> loaded = ConcurrentHashMap.newKeySet();

    private Vungle() {
    }

    public static void init(Context appContext) {
        context = appContext;
    }

    static void load(String id, LoadAdCallback callback) {
        if (context == null) {
            callback.onError(id, new VungleException(VungleException.NOT_INITIALIZED));
        } else if (id.isEmpty()) {
            callback.onError(id, new VungleException(VungleException.NO_SERVE));
        } else {
            loaded.add(id);
            callback.onAdLoad(id);
        }
    }

    public static void loadAd(String id, LoadAdCallback callback) {
        load(id, callback);
    }

    public static boolean canPlayAd(String id) {
        return loaded.contains(id);
    }

    public static void playAd(Activity activity, String id, PlayAdCallback callback) {
        loaded.remove(id);
        PlainAdDialog.show(activity, Color.TRANSPARENT, v -> callback.onAdClick(id), v -> callback.onAdRewarded(id), () -> callback.onAdEnd(id));
        callback.onAdStart(id);
    }
}
