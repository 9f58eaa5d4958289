/*
 * Show handler that pairs a NativeAd with the medium template. createView inflates through the
 * adapter, which also records the template so the adapter's destroy can release it. show registers
 * the ad and its render listener with the adapter's listenerMap, then schedules the container to
 * render on the main thread. preload only casts the data.
 */
package app.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvifen.adx.R;

import ads.nativeview.AbstractAdContainer;
import ads.nativeview.AdRenderListener;
import ads.nativeview.BaseAdViewHolder;

import ad.load.AdShowHandler;
import ad.load.AdShowTask;
import ad.load.BaseAdLoader;

public class AdxNativeTemplateMediumPresenter extends AdShowHandler {
    public final Context context;
    public final AdxNativeTemplateMediumAdapter adapter;

    /**
     * The adapter creates this with itself as both adapter and loader.
     */
    public AdxNativeTemplateMediumPresenter(AdxNativeTemplateMediumAdapter adapter, BaseAdLoader loader, Context context) {
        super(loader);
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public View createView(Object data) {
        NativeAd ad = (NativeAd) data;
        return adapter.inflateTemplate(context, ad, R.layout.adx_native_template_medium);
    }

    @Override
    public void preload(Activity activity, BaseAdViewHolder holder, String adUnitId, Object data, AdShowTask task, AdRenderListener listener) {
        // Nothing is prepared here, but data that is not a NativeAd still throws
        // ClassCastException.
        NativeAd ad = (NativeAd) data;
    }

    public void notifyLoaded(AbstractAdContainer container, String adUnitId, NativeAd data, AdRenderListener listener) {
        // This registers the ad again, and this time the render listener is attached.
        adapter.listenerMap.register(data, adUnitId, AdxNativeTemplateMediumAdapter.getConfig(adapter), null, listener);
        // render runs 150 ms later on the main looper, whatever thread called this, so show
        // returns before the container draws.
        new Handler(Looper.getMainLooper()).postDelayed(container::render, 150L);
    }

    @Override
    public void show(Activity activity, AbstractAdContainer container, String adUnitId, Object data, AdShowTask task, AdRenderListener listener) {
        NativeAd ad = (NativeAd) data;
        notifyLoaded(container, adUnitId, ad, listener);
    }
}
