package core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torvifen.sdk.FunAd;
import com.torvifen.sdk.FunAdSdk;

import java.util.HashMap;
import java.util.Map;

import ads.nativeview.AdConfig;
import ads.nativeview.AdProvider;
import ads.nativeview.AdRenderListener;
import ads.nativeview.AdViewHost;
import ads.nativeview.ImpressionValueListener;
import ads.nativeview.LoadCallback;
import ads.nativeview.Marker;
import ads.nativeview.RequestConfig;
import ads.nativeview.Session;
import adsession.AdContext;
import app.ads3.CacheManager;
import app.ads3.PageLoadTimer;
import app.async.MainThread2;
import app.model4.ScoredEntry;
import render.NativeAdViewProvider;

/**
 * The app's ad engine (Session.getEngine()): loads an ad per ad unit from the ad network, keeps it until it is shown
 * or removed, and shows it full screen, in a container (banner) or bound into a native ad view. Each loaded ad is also
 * recorded in the CacheManager as a scored entry (its revenue, format, network, ad unit and id).
 */
public class Metrics implements AdProvider {
    public static final String FULL_SCREEN = "fullscreen";
    public static final String BANNER = "banner";
    public static final String NATIVE = "native";

    public final Map<String, FunAd> cache = new HashMap<>();

    // the network is up at once: the engine is ready, the queue of networks drains and the start is complete
    public void start(final AdConfig config) {
        config.requestTracker.add(FunAdSdk.NETWORK);
        MainThread2.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                Session.ready = true;
                config.requestTracker.removeItem(FunAdSdk.NETWORK);
                if (AccountManager.queueListener != null) {
                    AccountManager.queueListener.onComplete();
                }
            }
        });
    }

    // loads the ad of the key: the listener hears trackEvent or onError, the callback onLoaded or onError
    public void request(Context context, final String key, final String format, final PageLoadTimer listener,
                        final LoadCallback callback) {
        FunAdSdk.load(context, key, new FunAdSdk.LoadListener() {
            @Override
            public void onLoaded(FunAd ad) {
                cache.put(key, ad);
                CacheManager.getInstance().addEntry(new ScoredEntry(ad.revenue, format, ad.network, key, ad.id));
                Adapter adapter = Session.getAdapter();
                if (adapter != null) adapter.onAdLoaded(new AdContext.AdContextData(ad.network, key, format));
                if (listener != null) {
                    listener.trackEvent(key, ad.network, key, ad.revenue, ad.id, String.valueOf(System.currentTimeMillis()));
                }
                if (callback != null) callback.onLoaded(key);
            }

            @Override
            public void onFailed(String error) {
                Adapter adapter = Session.getAdapter();
                if (adapter != null) adapter.onAdFailed(new AdContext.AdContextData(FunAdSdk.NETWORK, key, format));
                if (listener != null) listener.onError(key);
                if (callback != null) callback.onError(error);
            }
        });
    }

    // an impression: the revenue hook and the engine's listener hear of it
    public void shown(FunAd ad, String key, String format) {
        ImpressionValueListener hook = Session.getHook();
        if (hook != null) hook.onPaidEvent(key, ad.revenue);
        Adapter adapter = Session.getAdapter();
        if (adapter != null) adapter.onAdOpened(new AdContext.AdContextData(ad.network, key, format));
    }

    // shows the cached ad of the key in the container; null when none is cached
    public FunAd place(Activity activity, ViewGroup container, String key) {
        FunAd ad = cache.remove(key);
        if (ad == null) return null;
        container.removeAllViews();
        container.addView(ad.createView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shown(ad, key, BANNER);
        return ad;
    }

    @Override
    public void loadAd(Context context, RequestConfig behavior, LoadCallback callback) {
        request(context, behavior.getKey(), NATIVE, null, callback);
    }

    @Override
    public void loadWithConfig(Activity activity, RequestConfig config, PageLoadTimer listener) {
        request(activity, config.getKey(), FULL_SCREEN, listener, null);
    }

    @Override
    public void load(Activity activity, RequestConfig config, PageLoadTimer listener) {
        request(activity, config.getKey(), BANNER, listener, null);
    }

    // shows the cached ad of the key full screen: render started, rewarded when watched, then finished or dismissed
    @Override
    public void load(Activity activity, RequestConfig config, final String key, final PageLoadTimer listener) {
        final FunAd ad = cache.remove(key);
        if (ad == null) {
            if (listener != null) listener.onDismissed(key);
            return;
        }
        final String time = String.valueOf(System.currentTimeMillis());
        final AdContext.AdContextData context = new AdContext.AdContextData(ad.network, key, FULL_SCREEN);
        ad.show(activity, new FunAd.ShowListener() {
            @Override
            public void onShown() {
                shown(ad, key, FULL_SCREEN);
                if (listener != null) listener.onRenderStarted(key, ad.network, key, ad.id);
            }

            @Override
            public void onRewarded() {
                Adapter adapter = Session.getAdapter();
                if (adapter != null) adapter.onAdRewarded(context, true, 0);
                if (listener != null) listener.onRewarded(key, ad.network, key, ad.revenue, ad.id, time);
            }

            @Override
            public void onClosed(boolean watched) {
                Adapter adapter = Session.getAdapter();
                if (adapter != null) adapter.onAdClosed(context);
                if (listener == null) return;
                if (watched) {
                    listener.onFinished(key, ad.network, key, ad.revenue, ad.id, time);
                } else {
                    listener.onDismissed(key);
                }
            }
        });
    }

    @Override
    public void showBanner(Activity activity, ViewGroup container, String key, PageLoadTimer listener) {
        FunAd ad = place(activity, container, key);
        if (listener == null) return;
        if (ad == null) {
            listener.onError(key);
        } else {
            listener.onRenderStarted(key, ad.network, key, ad.id);
        }
    }

    @Override
    public void showAd(Activity activity, ViewGroup container, String placement, AdRenderListener listener) {
        FunAd ad = place(activity, container, placement);
        if (ad == null) {
            listener.onRenderFailed(placement, BANNER, FunAdSdk.NETWORK);
        } else {
            listener.onRenderStarted(placement, BANNER, ad.network);
        }
    }

    // hands the cached native ad of the unit out for binding; null when none is cached
    @Override
    public AdViewHost createAdView(Context context, String adUnitId) {
        final FunAd ad = cache.remove(adUnitId);
        if (ad == null) return null;
        return new AdViewHost() {
            @Override
            public Marker getMarker() {
                return null;
            }

            @Override
            public void bind(Activity activity, NativeAdViewProvider provider, String unitId, PageLoadTimer listener) {
                ViewGroup media = provider.getAdView().getMediaContentViewGroup();
                if (media != null) {
                    media.removeAllViews();
                    media.addView(ad.createView(activity));
                }
                shown(ad, unitId, NATIVE);
                if (listener != null) listener.onRenderStarted(unitId, ad.network, unitId, ad.id);
            }
        };
    }

    @Override
    public boolean isCached(String key) {
        return cache.containsKey(key);
    }

    @Override
    public boolean isLoaded(String key) {
        return isCached(key);
    }

    @Override
    public boolean isAdAvailable(String placement) {
        return isCached(placement);
    }

    @Override
    public void remove(String key) {
        cache.remove(key);
    }

    @Override
    public void clearAd(String from) {
        remove(from);
    }
}
