/*
 * Shows an Ad Manager unified native ad straight into a container, or hands out a show task that
 * binds it later. Both paths wrap the ad in a NativeAdView stored in nativeViews under the ad, and
 * failures reach loadUnit with a reason. The static helpers give the presenter the context data
 * and those failure reports.
 */
package app.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ad.load.AdShowTask;

import ads.nativeview.AdViewHost;

import app.ads.context.AdContext;

/**
 * The Ad Manager unified native adapter ("adxNativeUnified"): the ad is bound into a NativeAdView, its own or the one
 * an AdxCustomInflater holder supplies (AdxNativeUnifiedPresenter).
 */
public class AdxNativeUnifiedAdapter extends AdxNativeBaseAdapter {
    public AdxNativeUnifiedAdapter(AdContext.AdContextData config) {
        super(config);
    }

    @Override
    public boolean show(Activity activity, ViewGroup container, String adUnitId, Object data) {
        NativeAd ad = (NativeAd) data;
        // This is registered before the null check, so the ad has its listener even when show
        // fails with "View Null".
        listenerMap.register(ad, adUnitId, contextData, null, null);
        if (container == null) {
            loadUnit(ad, "View Null");
            return false;
        }
        // Clearing first leaves the new NativeAdView as the container's only child.
        container.removeAllViews();
        container.addView(inflateView(activity, ad));
        return true;
    }

    @Override
    public AdViewHost createLoader(Context context, String adUnitId, Object data) {
        // No view is made here: the task carries the ad and a presenter built from this adapter
        // and the given context.
        return new AdShowTask<>(AdViewHost.AdxFormatType.NATIVE, (NativeAd) data, new AdxNativeUnifiedPresenter(this, this, context));
    }

    // a NativeAdView holding the ad, kept so destroy releases it with the ad
    public View inflateView(Context context, NativeAd ad) {
        NativeAdView view = new NativeAdView(context);
        view.setNativeAd(ad);
        nativeViews.put(ad, view);
        return view;
    }

    public static AdContext.AdContextData getConfig(AdxNativeUnifiedAdapter adapter) {
        return adapter.contextData;
    }

    public static AdContext.AdContextData getShowConfig(AdxNativeUnifiedAdapter adapter) {
        return adapter.contextData;
    }

    public static void notifyNotCustomInflater(AdxNativeUnifiedAdapter adapter, NativeAd ad, String message) {
        adapter.loadUnit(ad, message);
    }

    public static void notifyNullView(AdxNativeUnifiedAdapter adapter, NativeAd ad, String message) {
        adapter.loadUnit(ad, message);
    }
}
