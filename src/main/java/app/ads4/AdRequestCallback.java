/*
 * First gate of an ad request: UsageGuard reports whether the usage limit allows it. An allowed
 * request goes on to the offer-wall check with an AdConsentCallback wrapping this object, whose
 * four fields later steer ShowAdRunnable and AdPlayResultHandler.
 */
package app.ads4;

import app.callback.ResultCallback;
import app.client.OfferWallManager;
import loading.LoadingDialogManager;
import app.reward.RewardCallback;

public class AdRequestCallback implements ResultCallback<Boolean> {
    public final RewardCallback listener;

    public final boolean showDialog;

    public final boolean recordTime;

    public final String placement;


    public AdRequestCallback(RewardCallback listener, boolean showDialog, boolean recordTime, String placement) {
        this.listener = listener;
        this.showDialog = showDialog;
        this.recordTime = recordTime;
        this.placement = placement;
    }

    @Override
    public void onResult(Boolean allowed) {
        // allowed is unboxed here, so it must not be null. When no listener is set, a refused
        // request also refreshes the offer wall.
        if (allowed) {
            OfferWallManager.instance.checkOfferWall(AdManager.getLifecycleOwner(), new AdConsentCallback(AdRequestCallback.this));
        } else {
            // 请求被限制
            if (AdRequestCallback.this.listener != null) {
                AdRequestCallback.this.listener.onFailed();
            } else {
                LoadingDialogManager.dismissDialog();
                GameSession.showMainPanel();
                OfferWallManager.instance.refreshOfferWall();
            }
        }
    }
}
