/*
 * Loads and shows app-open ads for the ad unit in the context data. doLoad starts an asynchronous
 * SDK load whose callback reports through the static notify helpers. showAppOpenAd marks the show
 * as begun and attaches an AppOpenContentCallback for full-screen events. It also attaches a
 * paid-event listener that reports revenue, then displays the ad. The object handed to show must
 * be the ad delivered to notifyLoaded.
 */
package app.ads.formats;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ad.listener.FormatListener;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import app.ads.context.AdContext;

public class AppOpenAdFormat extends AppState {
    public AppOpenAdFormat(AdConfig2 config, AdContext.AdContextData data, FormatListener listener) {
        super(config, data, listener);
    }

    /**
     * Converts micros to currency units before reporting, so 1,250,000 micros becomes 1.25.
     * Dividing by the double 1e6 keeps the fraction that integer division would drop.
     */
    private void onPaidEvent(AppOpenAd ad, AdValue adValue) {
        showPriced(ad, adValue.getValueMicros()/1e6, adValue.getCurrencyCode(),
                   adValue.getPrecisionType());
    }

    /**
     * Each static helper forwards to one base hook; a load failure reaches onRewardError with the
     * SDK code and message.
     */
    public static void notifyLoadFailed(AppOpenAdFormat inst, int code, String message) {
        inst.onRewardError(code, message);
    }//load failed

    public static void notifyDismissed(AppOpenAdFormat inst, Object ad) {
        inst.loadDefault(ad);
    }//dismissed

    public static void notifyLoaded(AppOpenAdFormat inst, Object ad) {
        inst.onLoaded(ad);
    }//load succeeded

    public static void notifyShowFailed(AppOpenAdFormat inst, Object ad, int code, String message) {
        inst.onError(ad, code, message);
    }

    @Override
    public void doLoad(Context context, RequestConfig request) {
        // Orientation is fixed to portrait whatever the request says.
        int orientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
        AdRequest req = new AdRequest.Builder().build();
        AppOpenAd.AppOpenAdLoadCallback callback = new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull AppOpenAd ad) {
                    notifyLoaded(AppOpenAdFormat.this, ad);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    AppOpenAdFormat.notifyLoadFailed(AppOpenAdFormat.this, loadAdError.getCode(),
                                                     loadAdError.getMessage());
                }
            };//appopen callback

        // The application context keeps the pending load from referring to an Activity.
        AppOpenAd.load(context.getApplicationContext(), contextData.adUnit, req,
                       orientation, callback);
    }

    @Override
    public boolean show(Activity activity, ViewGroup targetView, String orientation,
                          Object obj) {
        // The cast throws ClassCastException for anything but an AppOpenAd.
        AppOpenAd appOpenAd = (AppOpenAd)obj;
        return showAppOpenAd(activity, appOpenAd);
    }

    public boolean showAppOpenAd(Activity context, AppOpenAd ad) {
        // Both listeners are set before show so that no event from this display is missed.
        beginShow(ad);
        ad.setFullScreenContentCallback(new AppOpenContentCallback(this, ad));
        ad.setOnPaidEventListener((AdValue val) -> onPaidEvent(ad, val));
        ad.show(context);
        return true;
    }

    @Override
    public void destroy(Object obj) {
        AppOpenAd ad = (AppOpenAd)obj;
    }
}
