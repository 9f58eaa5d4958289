/*
 * Presents AdMob native ads in the small template on behalf of a NativeTemplateSmallFormat parent.
 * createView builds an ad's view from the small template layout, and showAd hands the ad on to
 * showNativeAd, which registers the listener with the parent and then schedules the render task.
 */
package app.ads.formats;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvifen.am.R;

import ad.load.BaseAdLoader;
import ad.load.AdShowTask;
import ad.load.AdmobBasePresenter;

import ads.nativeview.AdRenderListener;
import ads.nativeview.BaseAdViewHolder;
import ads.nativeview.RenderTask;

/**
 * Presenter for the small template (the medium one's twin). Its views come from the parent's inflateView, so they are
 * tracked in parent.templateViews and released by destroyAd.
 */
public class HttpRequest extends AdmobBasePresenter {
    @Override
    public void bindAd(Activity activity, BaseAdViewHolder adView,
                       String format, Object obj, AdShowTask showQueueEntry,
                       AdRenderListener listener) {
        NativeAd ad = (NativeAd)obj;
    }

    @Override
    public View createView(Object obj) {
        // obj must be a NativeAd; any other type throws ClassCastException here.
        NativeAd ad = (NativeAd)obj;
        View adView3 = parent.inflateView(context, ad, R.layout.small_template_view);
        return adView3;
    }

    public void showNativeAd(RenderTask task, String preference,
                                NativeAd ad, AdRenderListener listener) {
        // The listener is registered before the render is posted, so it is already known to the
        // parent when the task runs 150 ms later.
        parent.listeners.register(ad, preference, NativeTemplateSmallFormat.getConfig(parent), null, listener);
        // Render shortly after, on the main thread
        Handler mainHandler= new Handler(Looper.getMainLooper());
        mainHandler.postDelayed(task::run, 150);
    }

    /**
     * parent is dereferenced by createView and showNativeAd, so it must not be null.
     */
    public HttpRequest(NativeTemplateSmallFormat inst, BaseAdLoader handler,
                                         Context context) {
        super(handler);
        this.parent = inst;
        this.context = context;
    }

    @Override
    public void showAd(Activity activity, RenderTask task, String format,
                          Object obj, AdShowTask showTask, AdRenderListener listener) {
        showNativeAd(task, format, (NativeAd)obj, listener);
    }

    public final NativeTemplateSmallFormat parent;
    public final Context context;
}
