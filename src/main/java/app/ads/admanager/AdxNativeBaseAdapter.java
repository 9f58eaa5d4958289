/*
 * Shared loading and teardown for native ad adapters. doLoad builds an AdLoader for the context's
 * ad unit, with start-muted video taken from the session config. The loaded NativeAd is kept in a
 * one-slot array so the AdListener callbacks can forward click, close and impression events for it
 * to listenerMap. Views built for an ad are stored in two maps keyed by that ad, and destroy
 * removes and destroys them along with the ad.
 */
package app.ads.admanager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torvifen.adx.R;
import com.torvifen.adx.TemplateView;

import java.util.HashMap;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;
import ads.nativeview.Session;

import ad.load.AdCache;

import app.ads.context.AdContext;

public abstract class AdxNativeBaseAdapter extends AdxBaseAdapter {
    /**
     * Filled by the unified presenter when it binds an ad to a NativeAdView, and emptied for that
     * ad in destroy.
     */
    public final HashMap<NativeAd, NativeAdView> nativeViews;
    /**
     * Filled by inflateTemplate; destroy uses it to release the template's view and ad.
     */
    public final HashMap<NativeAd, TemplateView> templateViews;
    /**
     * Receives the listener events forwarded from doLoad's AdListener and is cleared per ad in
     * destroy.
     */
    public final AdCache<NativeAd, AdListener> listenerMap;

    /**
     * Forwards a load failure's code and message to onRewardError on the given adapter.
     */
    public static void notifyLoadFailed(AdxNativeBaseAdapter adapter, int code, String message) {
        adapter.onRewardError(code, message);
    }

    public AdxNativeBaseAdapter(AdContext.AdContextData data) {
        super(AdConfig2.forFormat(data, AdConfig2.AdFormat.NATIVE), data);
        nativeViews = new HashMap<>();
        templateViews = new HashMap<>();
        listenerMap = new AdCache<>(this);
    }

    @Override
    public void destroy(Object requestObject) {
        // Any non-NativeAd object throws ClassCastException here, while null returns with nothing
        // changed.
        NativeAd ad = (NativeAd) requestObject;
        if (ad == null) {
            return;
        }
        // The listener entry is removed first, so events the teardown may trigger are no longer
        // forwarded for this ad.
        listenerMap.remove(ad);
        TemplateView view = templateViews.remove(ad);
        if (view != null) {
            // The template keeps its own view and ad reference, and both are destroyed before the
            // ad itself at the end.
            view.nativeAdView.destroy();
            view.nativeAd.destroy();
        }
        NativeAdView adView = nativeViews.remove(ad);
        if (adView != null) {
            adView.destroy();
        }
        ad.destroy();
    }

    public View inflateTemplate(Context context, NativeAd ad, int layoutRes) {
        // The layout is inflated without a parent, so the caller must add the returned view to a
        // container itself.
        View view = LayoutInflater.from(context).inflate(layoutRes, null);
        NativeTemplateStyles styles = new NativeTemplateStyles();
        // The layout must contain a view with id adx_template_view. Otherwise this returns null
        // and setStyles throws NullPointerException.
        TemplateView templateView = view.findViewById(R.id.adx_template_view);
        templateView.setStyles(styles);
        templateView.setNativeAd(ad);
        // Inflating twice for the same ad replaces the earlier entry, so destroy releases only the
        // latest template.
        templateViews.put(ad, templateView);
        return view;
    }

    private void onNativeAdLoaded(NativeAd[] adHolder, NativeAd d) {
        // The slot is filled before onLoaded, so listener callbacks that follow see this ad
        // instead of null.
        adHolder[0] = d;
        onLoaded(d);
    }

    @Override
    public void doLoad(Context context, RequestConfig requestConfig) {
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(Session.getConfig().startMuted).build();
        // Keeps the loaded ad for the listener callbacks below.
        NativeAd[] adHolder = new NativeAd[1];
        // The loader is built with the application context, not the context passed in.
        AdLoader adLoader = new AdLoader.Builder(context.getApplicationContext(), contextData.adUnit)
                .forNativeAd(ad -> onNativeAdLoaded(adHolder, ad))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // A click is reported through listenerMap.onAdLoaded for the held ad. If
                        // no ad has arrived yet, null is passed.
                        listenerMap.onAdLoaded(adHolder[0]);
                    }

                    @Override
                    public void onAdClosed() {
                        // A close is reported through listenerMap.onAdShown for the held ad.
                        listenerMap.onAdShown(adHolder[0]);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Load failures do not use adHolder and go to the adapter as a code and
                        // message.
                        notifyLoadFailed(AdxNativeBaseAdapter.this, loadAdError.getCode(), loadAdError.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        // An impression is reported through listenerMap.onAdRewarded for the held
                        // ad.
                        listenerMap.onAdRewarded(adHolder[0]);
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
                .build();
        // The request is built with no custom targeting.
        adLoader.loadAd(new AdManagerAdRequest.Builder().build());
    }
}
