/*
 * Displays an AdMob unified native ad by one of two paths. show puts a fresh NativeAdView into the
 * target group at once, and createLoader returns a task whose NativeUnifiedPresenter binds the ad
 * later. Each view is stored in nativeViews under its ad. The static helpers hand the presenter
 * this format's context data and route its failures to loadUnit.
 */
package app.ads.formats;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ad.listener.FormatListener;
import ad.load.AdShowTask;

import ads.nativeview.AdViewHost;

import app.ads.context.AdContext;

/**
 * The AdMob unified native format ("amNativeUnified"): the ad is bound into a NativeAdView, its own or the one a
 * CustomInflater holder supplies (NativeUnifiedPresenter).
 */
public class PreferenceStore extends NativeAdFormat {
    public PreferenceStore(AdContext.AdContextData config, FormatListener listener) {
        super(config, listener);
    }

    @Override
    public boolean show(Activity activity, ViewGroup targetView, String adUnitId, Object obj) {
        NativeAd ad = (NativeAd) obj;
        // Registration comes before the null check, so it happens even when show returns false.
        listeners.register(ad, adUnitId, contextData, null, null);
        if (targetView == null) {
            loadUnit(ad, "View Null");
            return false;
        }
        // Any earlier ad view is dropped first, so the group shows only this ad.
        targetView.removeAllViews();
        targetView.addView(inflateView(activity, ad));
        return true;
    }

    @Override
    public AdViewHost createLoader(Context context, String adUnitId, Object obj) {
        return new AdShowTask<>(AdViewHost.AdxFormatType.NATIVE, (NativeAd) obj, new NativeUnifiedPresenter(this, this, context));
    }

    // a NativeAdView holding the ad, kept so destroy releases it with the ad
    public View inflateView(Context context, NativeAd ad) {
        NativeAdView view = new NativeAdView(context);
        view.setNativeAd(ad);
        nativeViews.put(ad, view);
        return view;
    }

    public static AdContext.AdContextData getBindContext(PreferenceStore format) {
        return format.contextData;
    }

    public static AdContext.AdContextData getShowContext(PreferenceStore format) {
        return format.contextData;
    }

    /**
     * Both report helpers forward the message to loadUnit, the same path show uses for a null
     * target.
     */
    public static void reportNotInflater(PreferenceStore format, NativeAd ad, String message) {
        format.loadUnit(ad, message);
    }

    public static void reportNullView(PreferenceStore format, NativeAd ad, String message) {
        format.loadUnit(ad, message);
    }
}
