/*
 * Presents native ads for PreferenceStore, the format the factory creates for the unified native
 * type. bindAd requires a CustomInflater holder. It registers the ad, binds it to the holder's
 * NativeAdView and records that view in the format's nativeViews map. showAd registers the render
 * listener and runs the render task on the main thread after 150 ms. createView inflates through
 * the format.
 */
package app.ads.formats;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ad.inflate.CustomInflater;
import ad.load.BaseAdLoader;
import ad.load.AdShowTask;
import ad.load.AdmobBasePresenter;

import ads.nativeview.AdRenderListener;
import ads.nativeview.BaseAdViewHolder;
import ads.nativeview.RenderTask;
import ads.nativeview.Session;

public class NativeUnifiedPresenter extends AdmobBasePresenter {
    @Override
    public void bindAd(Activity activity, BaseAdViewHolder adView, String adContext,
                       Object obj, AdShowTask showTask, AdRenderListener listener) {
        NativeAd ad = (NativeAd)obj;
        // Registration comes first, so the ad is in the cache even when binding fails below.
        parent.listeners.register(ad, adContext, PreferenceStore.getBindContext(parent), null, listener);
        if (!(adView instanceof CustomInflater)) {
            // With the session enabled, a wrong holder type throws at once; otherwise it is
            // reported to the format and binding stops.
            if (Session.isEnabled()) {
                throw new RuntimeException("Only AmCustomInflater is supported with admob native ad");
            }

            PreferenceStore.reportNotInflater(parent, ad, "Not AmCustomInflater!");
            return;
        }

        CustomInflater csInflater = (CustomInflater)adView;
        NativeAdView nativeView = csInflater.getNativeView();
        // The holder type is right but it has no NativeAdView, so the problem is reported and
        // nothing is bound.
        if (nativeView == null) {
            PreferenceStore.reportNullView(parent, ad, "The NativeView of admob is null!");
            return;
        }

        nativeView.setNativeAd(ad);
        // Recorded only after setNativeAd, keyed by the ad, so the map holds just views that were
        // bound.
        parent.nativeViews.put(ad, nativeView);
    }//bindAd()

    @Override
    public View createView(Object obj) {
        NativeAd ad = (NativeAd)obj;
        View adView2 = parent.inflateView(context, ad);
        return adView2;
    }

    public void showNativeAd(RenderTask task, String preference,
                                NativeAd ad, AdRenderListener listener) {
        // Uses the format's show context, whereas bindAd uses its bind context.
        parent.listeners.register(ad, preference, PreferenceStore.getShowContext(parent), null, listener);
        // Render shortly after, on the main thread
        Handler mainHandler= new Handler(Looper.getMainLooper());
        // The main-looper handler lets this be called from any thread; rendering runs 150 ms
        // later.
        mainHandler.postDelayed(task::run, 150);
    }

    public NativeUnifiedPresenter(PreferenceStore inst, BaseAdLoader handler, Context context) {
        super(handler);
        this.parent = inst;
        this.context = context;
    }

    @Override
    public void showAd(Activity activity, RenderTask task, String format,
                          Object obj, AdShowTask showTask, AdRenderListener listener) {
        showNativeAd(task, format, (NativeAd)obj, listener);
    }

    public final PreferenceStore parent;
    public final Context context;
}
