/*
 * Loads and shows full-screen app-open ads in portrait for the context's ad unit. The base class
 * runs doLoad on the main thread, and doLoad calls AppOpenAd.load, passing success to onLoaded and
 * failure to onRewardError through the static notify helpers. show attaches an AdxSplashCallback,
 * which reports click, impression, dismissal and show failure back through the same helpers.
 */
package app.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import app.ads.context.AdContext;

public class AdxSplashAdapter extends AdxBaseAdapter {
    /**
     * Passes a load failure's code and message to onRewardError.
     */
    public static void notifyLoadFailed(AdxSplashAdapter adapter, int code, String message) {
        adapter.onRewardError(code, message);
    }

    /**
     * Passes the loaded AppOpenAd to onLoaded as the result for this request.
     */
    public static void notifyLoaded(AdxSplashAdapter adapter, Object result) {
        adapter.onLoaded(result);
    }

    /**
     * Passes a show failure with its ad, code and message to onError.
     */
    public static void notifyShowFailed(AdxSplashAdapter adapter, Object data, int code, String message) {
        adapter.onError(data, code, message);
    }

    /**
     * AdxSplashCallback passes false on the first impression and true on any later one, along with
     * an empty id array.
     */
    public static void notifyImpression(AdxSplashAdapter adapter, Object data, boolean reported, String[] impressionIds) {
        adapter.showWithKey(data, reported, impressionIds);
    }


    /**
     * Clicks go to loadWithKey with the same first-or-repeat flag that the callback keeps.
     */
    public static void notifyClicked(AdxSplashAdapter adapter, Object data, boolean reported, String[] clickIds) {
        adapter.loadWithKey(data, reported, clickIds);
    }

    /**
     * Dismissal is passed to loadDefault with the ad.
     */
    public static void notifyDismissed(AdxSplashAdapter adapter, Object data) {
        adapter.loadDefault(data);
    }

    public AdxSplashAdapter(AdContext.AdContextData data) {
        super(AdConfig2.forFormat(data, AdConfig2.AdFormat.SPLASH), data);
    }

    @Override
    public boolean show(Activity activity, ViewGroup container, String adUnitId, Object data) {
        AppOpenAd ad = (AppOpenAd) data;
        // beginShow runs before the callback is attached and before the ad is shown.
        beginShow(ad);
        // Set the fullscreen callback.
        ad.setFullScreenContentCallback(new AdxSplashCallback(this, ad));
        // The callback is attached before show, so every event from this showing reaches it.
        ad.show(activity);
        // This returns true without waiting, and a failure to show arrives later through the
        // callback.
        return true;
    }

    @Override
    public void destroy(Object requestObject) {
        // The cast is the only step, so nothing is released for app-open ads here.
        AppOpenAd ad = (AppOpenAd) requestObject;
    }

    @Override
    public void doLoad(Context context, RequestConfig requestConfig) {
        AdManagerAdRequest request = new AdManagerAdRequest.Builder().build();
        // The load uses the application context and a fresh request with no targeting.
        AppOpenAd.load(context.getApplicationContext(), contextData.adUnit, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        // Ad has been loaded.
                        notifyLoaded(AdxSplashAdapter.this, ad);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        notifyLoadFailed(AdxSplashAdapter.this, loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }
}
