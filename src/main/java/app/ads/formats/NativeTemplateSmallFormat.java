/*
 * A native format that renders into the small template layout. show registers the ad. It then
 * either inflates the template into the target view, or reports a null view and returns false.
 * createLoader wraps the ad in an AdShowTask with an HttpRequest presenter built from this format
 * and the given context.
 */
package app.ads.formats;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvifen.am.R;

import ad.listener.FormatListener;
import ad.load.AdShowTask;

import ads.nativeview.AdViewHost;

import app.ads.context.AdContext;

public class NativeTemplateSmallFormat extends NativeAdFormat {
    public NativeTemplateSmallFormat(AdContext.AdContextData config, FormatListener listener) {
        super(config, listener);
    }

    @Override
    public boolean show(Activity activity, ViewGroup targetView, String orientation, Object obj) {
        NativeAd ad = (NativeAd)obj;
        // The ad is registered even when no target view is given.
        listeners.register(ad, orientation, contextData, null, null);
        if (targetView == null) {
            loadUnit(ad, "View Null");
            return false;
        }
        else {
            View adView = inflateView(activity, ad, R.layout.small_template_view);
            // Clearing first leaves only this ad in the target.
            targetView.removeAllViews();
            targetView.addView(adView);
        }

        return true;
    }

    @Override
    public AdViewHost createLoader(Context context, String preference, Object obj) {
        NativeAd ad= (NativeAd)obj;
        return new AdShowTask<>(AdViewHost.AdxFormatType.NATIVE, ad,
                              new HttpRequest(this, this, context));
    }

    /**
     * A static accessor for this format's context data.
     */
    public static AdContext.AdContextData getConfig(NativeTemplateSmallFormat format) {
        return format.contextData;
    }
}
