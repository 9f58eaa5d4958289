/*
 * Holds the loading and cleanup shared by native ad formats. doLoad requests one native ad. The
 * SDK's native-ad callback stores it in a one-slot array, attaches a paid-event listener and
 * reports it loaded, while ad-listener events go to the listeners cache with that stored ad.
 * Subclasses inflate a template view that is recorded in templateViews. destroy later removes the
 * ad from all three maps and destroys the template, any bound NativeAdView and the ad itself.
 */
package app.ads.formats;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.torvifen.am.R;
import com.torvifen.am.TemplateView;

import java.util.HashMap;

import ad.listener.FormatListener;
import ad.load.AdCache;

import ads.nativeview.AdConfig2;
import ads.nativeview.RequestConfig;
import ads.nativeview.Session;

import app.ads.context.AdContext;

public abstract class NativeAdFormat extends AppState {
    @Override
    public void doLoad(Context context, RequestConfig request) {
        // Videos start muted when the session config's verbose flag is set.
        VideoOptions videoOptions = new VideoOptions.Builder()
            .setStartMuted(Session.getConfig().verbose).build();

        // Holds the loaded ad for the listener callbacks
        final NativeAd[] loadedAd = new NativeAd[1];
        // The slot stays empty until forNativeAd fires, so a listener event arriving earlier
        // passes null to the cache.
        new AdLoader.Builder(context.getApplicationContext(), contextData.adUnit)
            .forNativeAd((NativeAd o) -> storeAd(loadedAd, o))
            .withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        // Events map to cache methods as written here: click to onAdLoaded, close
                        // to onAdShown, impression to onAdRewarded.
                        listeners.onAdLoaded(loadedAd[0]);
                    }

                    @Override
                    public void onAdClosed() {
                        listeners.onAdShown(loadedAd[0]);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Load failures go through the static helper to onRewardError with the SDK
                        // code and message.
                        notifyLoadFailed(NativeAdFormat.this, adError.getCode(),
                                         adError.getMessage());
                    }

                    @Override
                    public void onAdImpression() {
                        listeners.onAdRewarded(loadedAd[0]);
                    }
                })
            .withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build())
            .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * The slot is filled before onLoaded, so listener callbacks from then on see this ad.
     */
    private void storeAd(NativeAd[] adPtr, NativeAd ad) {
        adPtr[0] = ad;
        ad.setOnPaidEventListener((AdValue v) -> onPaidEvent(ad, v));
        onLoaded(ad);
    }

    /**
     * Converts micros to currency units, so 500,000 micros becomes 0.5.
     */
    private void onPaidEvent(NativeAd ad, AdValue adValue) {
        showPriced(ad, adValue.getValueMicros()/1e6, adValue.getCurrencyCode(),
                   adValue.getPrecisionType());
    }

    public static void notifyLoadFailed(NativeAdFormat inst, int code, String message) {
        inst.onRewardError(code, message);
    }

    public NativeAdFormat(AdContext.AdContextData config,
                             FormatListener listener) {
        // Format settings are derived from the context data with the native format selected.
        super(AdConfig2.forFormat(config, AdConfig2.AdFormat.NATIVE),
              config, listener);
    }

    @Override
    public void destroy(Object obj) {
        // A null ad returns early with nothing removed or destroyed.
        NativeAd ad = (NativeAd)obj;
        if (ad == null)
            return;

        listeners.remove(ad);
        // Removing from each map drops the format's references, so a repeated destroy finds no
        // template or view and only reaches ad.destroy again.
        TemplateView tv = templateViews.remove(ad);
        if (tv != null) {
            tv.nativeAd.destroy();
            tv.nativeAdView.destroy();
        }
        NativeAdView av = nativeViews.remove(ad);
        if (av != null)
            av.destroy();

        ad.destroy();
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root. The layout must
     * contain a TemplateView with id template_view, or the cast or setStyles fails. The template
     * is recorded against the ad so that destroy can release it.
     */
    public View inflateView(Context context, NativeAd ad, int resId) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View adView2 = inflater.inflate(resId, null);
        NativeAdStyles styles = new NativeAdStyles();
        TemplateView adView = (TemplateView) adView2.findViewById(R.id.template_view);
        adView.setStyles(styles);
        adView.setNativeAd(ad);
        templateViews.put(ad, adView);
        return adView2;
    }

    /**
     * Views bound or inflated for each ad, kept until destroy removes them.
     */
    public final HashMap<NativeAd, NativeAdView> nativeViews = new HashMap<>();
    public final HashMap<NativeAd, TemplateView> templateViews = new HashMap<>();
    /**
     * Per-ad listener registrations, created with this format as owner.
     */
    public final AdCache<NativeAd, AdListener> listeners = new AdCache<>(this);
}
