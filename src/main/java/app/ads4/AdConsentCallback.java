/*
 * Second gate of an ad request: the offer-wall check calls this with whether the ad is blocked,
 * and an open result resets the shared ad state and posts ShowAdRunnable to the main thread.
 */
package app.ads4;

import app.ads2.AdController;
import app.async.MainThread2;
import app.env.Logger2;
import app.json.SessionRecord;
import app.http.FlagCallback;
import loading.LoadingDialogManager;
import strings.Strings2;

public class AdConsentCallback implements FlagCallback {
    public final AdRequestCallback requestCallback;

    public AdConsentCallback(AdRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onResult(boolean blocked) {
        if (blocked) {
            if (requestCallback.listener != null) {
                requestCallback.listener.onFailed();
            } else {
                LoadingDialogManager.dismissDialog();
                GameSession.showMainPanel();
            }
            Logger2.log(Strings2.get("", ""), null);
        } else {
            // Clears AdsController's flags and gives AdManager a new SessionRecord, so
            // AdPlayResultHandler handles this request starting at loadState 0 with a fresh
            // record.
            AdsController.videoReady = false;

            AdsController.adResultB = null;
            AdsController.adResultA = null;
            AdsController.adLoaded = false;
            AdsController.adValue = 0;
            AdsController.loadState = 0;

            AdManager.setAdData(new SessionRecord());

            AdController.setAdsEnabled(true);
            MainThread2.runOnMainThread(new ShowAdRunnable(AdConsentCallback.this));
        }
    }
}
