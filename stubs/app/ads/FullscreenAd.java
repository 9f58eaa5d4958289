// Stand-in for the marketplace ad SDK's full-screen ad (an ad service, not rebuilt): available until shown; it shows
// as a plain full-screen dialog marked "Ad" (a tap on it is a click) whose "Close" button closes it (and, for a
// rewarded ad, counts as watched).
package app.ads;

import android.app.Activity;
import android.graphics.Color;

import standin.PlainAdDialog;

public class FullscreenAd implements GenericAd {
    public final String placementId;
    public final boolean rewarded;
    private boolean available = true;

    public FullscreenAd(String placementId, boolean rewarded) {
        this.placementId = placementId;
        this.rewarded = rewarded;
    }

    @Override
    public Boolean isAvailable() {
        return available;
    }

    @Override
    public void show(Activity activity, FullscreenAdListener listener) {
        if (!available) {
            listener.onError(ErrorType.SHOW_FAILED);
            return;
        }
        available = false;
        activity.runOnUiThread(() -> {
            PlainAdDialog.show(activity, Color.rgb(63, 81, 181), v -> listener.onClick(), v -> {
                if (rewarded && listener instanceof RewardedAdListener) {
                    ((RewardedAdListener) listener).onReward();
                }
            }, () -> listener.onClose());
            listener.onImpression();
        });
    }
}
