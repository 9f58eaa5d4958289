// Stand-in for HyBid's (Verve's) rewarded ad (an ad service, not rebuilt): an ad for a non-empty zone (or markup) loads
// at once (else it fails with no fill); it shows as a plain full-screen dialog marked "Ad" (a tap on it is a click)
// whose "Close" button counts as watched.
package net.pubnative.lite.sdk.rewarded;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;

import net.pubnative.lite.sdk.HyBidError;
import standin.PlainAdDialog;

public class HyBidRewardedAd {
    private final Context context;
    private final String markup;
    private final String zoneId;
    private final Listener listener;
    private boolean ready;

    public HyBidRewardedAd(Context context, String zoneId, Listener listener) {
        this(context, null, zoneId, listener);
    }

    public HyBidRewardedAd(Context context, String markup, String zoneId, Listener listener) {
        this.context = context;
        this.markup = markup;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    public void load() {
        ready = markup != null || !zoneId.isEmpty();
        if (ready) {
            listener.onRewardedLoaded();
        } else {
            listener.onRewardedLoadFailed(new HyBidError(HyBidError.NO_FILL, "No ad for zone '" + zoneId + "'"));
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        ready = false;
        Activity activity = (Activity) context;
        activity.runOnUiThread(() -> {
            PlainAdDialog.show(activity, Color.rgb(0, 150, 136), v -> listener.onRewardedClick(), v -> listener.onReward(),
                    () -> listener.onRewardedClosed());
            listener.onRewardedOpened();
        });
    }

    public interface Listener {
        void onRewardedLoaded();

        void onRewardedLoadFailed(Throwable error);

        void onRewardedOpened();

        void onRewardedClick();

        void onReward();

        void onRewardedClosed();
    }
}
