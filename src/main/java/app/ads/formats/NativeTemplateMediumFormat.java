/*
 * A native format that renders into the medium template layout. show registers the ad with the
 * listener cache. It then either inflates the template into the target view, or reports through
 * loadUnit and returns false when there is no target. createLoader wraps the ad in an AdShowTask
 * driven by a NativeTemplateMediumPresenter.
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

public class NativeTemplateMediumFormat extends NativeAdFormat {
    public NativeTemplateMediumFormat(AdContext.AdContextData config,
                                         FormatListener listener) {
        super(config, listener);
    }

    @Override
    public boolean show(Activity context, ViewGroup targetView, String orientation,
                          Object obj) {
        NativeAd ad = (NativeAd)obj;
        // Registration comes before the null check, so the ad is cached even when nothing is
        // shown.
        listeners.register(ad, orientation, contextData, null, null);
        if (targetView == null) {
            loadUnit(ad, "View Null");
            return false;
        }

        View adView = inflateView(context, ad, R.layout.medium_template_view);
        // Existing children are cleared so that the target holds only this ad.
        targetView.removeAllViews();
        targetView.addView(adView);
        return true;
    }

    @Override
    public AdViewHost createLoader(Context context, String adSize, Object obj) {
        NativeAd ad= (NativeAd)obj;
        return new AdShowTask<>(AdViewHost.AdxFormatType.NATIVE, ad,
                              new NativeTemplateMediumPresenter(this, this, context));
    }

    /**
     * A static accessor that gives the presenter this format's context data.
     */
    public static AdContext.AdContextData getConfig(NativeTemplateMediumFormat format) {
        return format.contextData;
    }
}
