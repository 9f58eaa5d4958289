/*
 * Runs on the main thread after AdConsentCallback accepts a request, and starts loading the ad for
 * the top activity with a new AdPlayResultHandler.
 */
package app.ads4;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

import app.ads2.AdController;
import text.TextUtils2;

public class ShowAdRunnable implements Runnable {
    public final AdConsentCallback consentCallback;

    public ShowAdRunnable(AdConsentCallback consentCallback) {
        this.consentCallback = consentCallback;
    }

    @Override
    public void run() {
        AdPlayResultHandler adCompositeHandler = new AdPlayResultHandler(ShowAdRunnable.this);

        Activity activity = ActivityUtils.getTopActivity();
        if (ActivityUtils.isActivityAlive(activity)) {
            // An empty placement loads through loadAds, while a given one loads only that unit
            // with loadSingleAd.
            if (TextUtils2.isEmpty(consentCallback.requestCallback.placement)) {
                AdController.getInstance().loadAds(activity, adCompositeHandler);
            } else {
                AdController.getInstance().loadSingleAd(activity, consentCallback.requestCallback.placement, adCompositeHandler);
            }

        } else if (consentCallback.requestCallback.listener != null) {
            consentCallback.requestCallback.listener.onFailed();
        }
    }
}
