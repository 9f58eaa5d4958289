/*
 * Loads and shows Ad Manager interstitial ads for the ad unit named in the context data. doLoad
 * starts an asynchronous SDK load, and its callback reports the result through the static notify
 * helpers, which forward to the base adapter's hooks. show must receive the ad object from a
 * successful load. It marks the show as begun, then attaches an AdxInterstitialCallback that
 * reports later full-screen events through the same helpers, and only then displays the ad.
 */
package app.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;

import app.ads.context.AdContext;

public class AdxInterstitialAdapter extends AdxBaseAdapter{
    public AdxInterstitialAdapter(AdContext.AdContextData config) {
        // The base adapter gets format settings derived from this context data with the
        // interstitial format selected, plus the raw data itself.
        super(AdConfig2.forFormat(config, AdConfig2.AdFormat.INTERSTITIAL), config);
    }

    @Override
    public void doLoad(Context context, RequestConfig request) {
        // A default request with no targeting or extras.
        AdManagerAdRequest req = new AdManagerAdRequest.Builder().build();

        // The application context is used rather than the caller's, so the pending load never
        // refers to an Activity.
        AdManagerInterstitialAd.load(context.getApplicationContext(), contextData.adUnit,
                            req, new AdManagerInterstitialAdLoadCallback(){
                                @Override
                                public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
                                    notifyLoaded(AdxInterstitialAdapter.this, ad);
                                }
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError e) {
                                    notifyLoadFailed(AdxInterstitialAdapter.this, e.getCode(), e.getMessage());
                                }
                              });
    }

    /**
     * Each static helper forwards its arguments unchanged to one base hook. A load failure, for
     * example, reaches onRewardError with the SDK error code and message.
     */
    public static void notifyLoadFailed(AdxInterstitialAdapter adapter, int code, String message) {
        adapter.onRewardError(code, message);
    }

    public static void notifyLoaded(AdxInterstitialAdapter adapter, Object ad) {
        adapter.onLoaded(ad);
    }

    public static void notifyShowFailed(AdxInterstitialAdapter adapter, Object ad, int code, String message) {
        adapter.onError(ad, code, message);
    }

    public static void notifyImpression(AdxInterstitialAdapter adapter, Object ad, boolean recorded, String[] extras) {
        adapter.showWithKey(ad, recorded, extras);
    }

    public static void notifyClick(AdxInterstitialAdapter adapter, Object ad, boolean clicked, String[] extras) {
        adapter.loadWithKey(ad, clicked, extras);
    }

    public static void notifyDismissed(AdxInterstitialAdapter adapter, Object ad) {
        adapter.loadDefault(ad);
    }

    @Override
    public boolean show(Activity context, ViewGroup targetView, String orientation,
                          Object obj) {
        // The cast throws ClassCastException for anything but an AdManagerInterstitialAd, so only
        // the object passed to notifyLoaded belongs here.
        AdManagerInterstitialAd ad = (AdManagerInterstitialAd)obj;
        beginShow(ad);
        // The callback is attached before show so that no full-screen event from this display is
        // missed.
        ad.setFullScreenContentCallback(new AdxInterstitialCallback(AdxInterstitialAdapter.this, ad));
        ad.show(context);
        // True only means display was requested; a failure to show arrives later through the
        // callback.
        return true;
    }

    @Override
    public void destroy(Object obj) {
        AdManagerInterstitialAd ad = (AdManagerInterstitialAd)obj;
    }

}
