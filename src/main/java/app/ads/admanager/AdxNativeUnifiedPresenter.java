/*
 * Show handler for unified native ads that binds the ad into a NativeAdView supplied by the view
 * holder. preload registers the ad, checks that the holder is an AdxCustomInflater with a non-null
 * native view, binds the ad, and records the view so the adapter's destroy can release it. show
 * registers the ad again with the show config and schedules the container to render. createView
 * inflates through the adapter.
 */
package app.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.nativeview.AbstractAdContainer;
import ads.nativeview.AdRenderListener;
import ads.nativeview.BaseAdViewHolder;
import ads.nativeview.Session;

import inflater.AdxCustomInflater;

import ad.load.AdShowHandler;
import ad.load.AdShowTask;
import ad.load.BaseAdLoader;

public class AdxNativeUnifiedPresenter extends AdShowHandler {
    public final Context context;
    public final AdxNativeUnifiedAdapter adapter;

    public AdxNativeUnifiedPresenter(AdxNativeUnifiedAdapter adapter, BaseAdLoader loader, Context context) {
        super(loader);
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public View createView(Object data) {
        NativeAd ad = (NativeAd) data;
        return adapter.inflateView(context, ad);
    }

    @Override
    public void preload(Activity activity, BaseAdViewHolder holder, String adUnitId, Object data, AdShowTask task, AdRenderListener listener) {
        NativeAd ad = (NativeAd) data;
        // Registration comes before the holder checks, so the ad stays registered even when
        // preload fails below.
        adapter.listenerMap.register(ad, adUnitId, AdxNativeUnifiedAdapter.getConfig(adapter), null, listener);
        if (!(holder instanceof AdxCustomInflater)) {
            // When the session is enabled a wrong holder type throws. Otherwise the failure is
            // reported to the adapter and preload stops.
            if (Session.isEnabled()) {
                throw new RuntimeException("Only AdxCustomInflater is supported with adx native ad");
            }
            AdxNativeUnifiedAdapter.notifyNotCustomInflater(adapter, ad, "Not AdxCustomInflater!");
            return;
        }

        AdxCustomInflater target = (AdxCustomInflater) holder;
        NativeAdView view = target.getNativeView();
        if (view == null) {
            // Without a view there is nothing to bind, so this failure is reported and no entry is
            // stored in nativeViews.
            AdxNativeUnifiedAdapter.notifyNullView(adapter, ad, "The NativeView of adx is null!");
            return;
        }
        // The ad is bound before it is recorded, so every view in nativeViews already holds its
        // ad.
        view.setNativeAd(ad);
        adapter.nativeViews.put(ad, view);
    }

    public void notifyLoaded(AbstractAdContainer container, String adUnitId, NativeAd data, AdRenderListener listener) {
        // This uses getShowConfig, not the getConfig used in preload, and now attaches the render
        // listener.
        adapter.listenerMap.register(data, adUnitId, AdxNativeUnifiedAdapter.getShowConfig(adapter), null, listener);
        // render runs 150 ms later on the main looper, so show returns before the container draws.
        new Handler(Looper.getMainLooper()).postDelayed(container::render, 150L);
    }

    @Override
    public void show(Activity activity, AbstractAdContainer container, String adUnitId, Object data, AdShowTask task, AdRenderListener listener) {
        NativeAd ad = (NativeAd) data;
        notifyLoaded(container, adUnitId, ad, listener);
    }

}
