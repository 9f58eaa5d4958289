package app.ads4;

import android.app.Activity;

import com.blankj.utilcode.util.KkkK22k_2;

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

        Activity activity = KkkK22k_2.KkkK22k();
        if (KkkK22k_2.KkkK2K2(activity)) {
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
