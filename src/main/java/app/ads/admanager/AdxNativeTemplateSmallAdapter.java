/*
 * Native adapter that shows ads in the small template layout. createLoader wraps an ad in an
 * AdShowTask driven by a small presenter. show registers the ad with listenerMap, then either
 * inflates the template into the given container or, when there is no container, passes the ad to
 * loadUnit and returns false.
 */
package app.ads.admanager;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.torvifen.adx.R;

import ads.nativeview.AdViewHost;

import ad.load.AdShowTask;

import app.ads.context.AdContext;

public class AdxNativeTemplateSmallAdapter extends AdxNativeBaseAdapter {
    @Override
    public AdViewHost createLoader(Context context, String adUnitId, Object data) {
        NativeAd ad = (NativeAd) data;
        return new AdShowTask<>(AdViewHost.AdxFormatType.NATIVE, ad, new AdxNativeTemplateSmallPresenter(this, this, context));
    }

    public AdxNativeTemplateSmallAdapter(AdContext.AdContextData config) {
        super(config);
    }

    @Override
    public boolean show(Activity activity, ViewGroup container, String adUnitId, Object data) {
        NativeAd ad = (NativeAd) data;
        // Registration happens before the container check, so the ad stays registered even when
        // the container is null.
        listenerMap.register(ad, adUnitId, contextData, null, null);
        if (container == null) {
            loadUnit(ad, "View Null");
        } else {
            View view = inflateTemplate(activity, ad, R.layout.adx_native_template_small);
            // Existing children are cleared so the container holds only this ad's template.
            container.removeAllViews();
            container.addView(view);
        }

        return container != null;
    }

    /**
     * Static accessor the small presenter uses to reach the adapter's contextData.
     */
    public static AdContext.AdContextData getConfig(AdxNativeTemplateSmallAdapter adapter) {
        return adapter.contextData;
    }
}
