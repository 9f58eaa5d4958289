package core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.torvifen.sdk.FunAd;
import com.torvifen.sdk.FunAdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ad.load.AbstractAdLoader;
import ad.load.AdCreator;
import ad.load.BaseAdLoader;
import ads.nativeview.ContainerProvider;
import app.ads2.AdSettings;
import game.GameConfig;

import ads.nativeview.AdConfig;
import ads.nativeview.AdProvider;
import ads.nativeview.AdRenderListener;
import ads.nativeview.AdViewHost;
import ads.nativeview.ImpressionValueListener;
import ads.nativeview.LoadCallback;
import ads.nativeview.Marker;
import ads.nativeview.RequestConfig;
import ads.nativeview.Session;
import app.ads.context.AdContext;
import app.ads3.CacheManager;
import app.ads3.PageLoadTimer;
import app.async.MainThread2;
import app.model4.ScoredEntry;
import render.NativeAdViewProvider;

/**
 * The app's ad engine (Session.getEngine()): loads an ad per ad unit, keeps it until it is shown or removed, and shows
 * it full screen, in a container (banner) or bound into a native ad view. An ad unit that one of the registered ad
 * creators knows (by its name, the type key, or for full-screen units by its format) loads and shows through that
 * creator's loader; any other loads from the ad network (FunAdSdk). Each loaded ad is also recorded in the
 * CacheManager as a scored entry (its revenue, format, network, ad unit and id).
 */
public class Metrics implements AdProvider {
    public static final String FULL_SCREEN = "fullscreen";
    public static final String BANNER = "banner";
    public static final String NATIVE = "native";
    // the full-screen formats of the creators' loaders (the rewarded ad unit's, and any other's)
    public static final String INTERSTITIAL = "interstitial";
    public static final String REWARDED = "rewarded";

    public final Map<String, FunAd> cache = new HashMap<>();
    public final List<AdCreator> creators = new ArrayList<>();
    // per ad unit: the loader a creator made for it, the ad it loaded, and who hears the ad's show
    public final Map<String, BaseAdLoader> loaders = new HashMap<>();
    public final Map<String, Object> loaded = new HashMap<>();
    public final Map<String, PageLoadTimer> showing = new HashMap<>();

    public void register(AdCreator creator) {
        creators.add(creator);
    }

    // the loader of the ad unit: made by the first creator that knows it; null when none does
    public BaseAdLoader loaderFor(String key, String format) {
        BaseAdLoader loader = loaders.get(key);
        for (int i = 0; loader == null && i < creators.size(); i++) {
            loader = creators.get(i).create(new AdContext.AdContextData("", key, format));
        }
        if (loader != null) loaders.put(key, loader);
        return loader;
    }

    // the format of a full-screen load: the rewarded and the interstitial ad unit's own, any other unit's "fullscreen"
    public static String fullScreenFormat(String key) {
        GameConfig units = AdSettings.getInstance().gameConfig;
        if (units == null) return FULL_SCREEN;
        return key.equals(units.rewardedId) ? REWARDED : key.equals(units.interstitialId) ? INTERSTITIAL : FULL_SCREEN;
    }

    // loads the ad unit through its loader; the loader's steps reach the engine's listener, the load's and the show's
    public void requestFrom(final BaseAdLoader loader, Context context, final String key, final String format,
                            final PageLoadTimer listener, final LoadCallback callback) {
        final String network = loader.getClass().getSimpleName();
        final AdContext.AdContextData data = new AdContext.AdContextData(network, key, format);
        final boolean[] rewarded = {false};
        loader.listener = new AbstractAdLoader.Listener() {
            @Override
            public void onLoaded(AbstractAdLoader<?> l, Object ad) {
                loaded.put(key, ad);
                loaded(key, format, network, loader.toUnits(ad), idOf(ad), listener, callback);
            }

            @Override
            public void onFailed(AbstractAdLoader<?> l, String error) {
                failed(key, format, network, error, listener, callback);
            }

            @Override
            public void onShown(Object ad) {
                rewarded[0] = false;
                shown(key, format, network, loader.toUnits(ad));
                PageLoadTimer shown = showing.get(key);
                if (shown != null) shown.onRenderStarted(key, network, key, idOf(ad));
            }

            @Override
            public void onRewarded(Object ad) {
                rewarded[0] = true;
                Adapter adapter = Session.getAdapter();
                if (adapter != null) adapter.onAdRewarded(data, true, 0);
                PageLoadTimer shown = showing.get(key);
                if (shown != null) {
                    shown.onRewarded(key, network, key, loader.toUnits(ad), idOf(ad), String.valueOf(System.currentTimeMillis()));
                }
            }

            // a rewarded ad closed without its reward counts as dismissed; any other closed ad as watched (rewarded, finished)
            @Override
            public void onClosed(Object ad) {
                Adapter adapter = Session.getAdapter();
                if (adapter != null) adapter.onAdClosed(data);
                if (!rewarded[0] && !REWARDED.equals(format)) onRewarded(ad);
                PageLoadTimer shown = showing.remove(key);
                if (shown == null) return;
                if (rewarded[0] || !REWARDED.equals(format)) {
                    shown.onFinished(key, network, key, loader.toUnits(ad), idOf(ad), String.valueOf(System.currentTimeMillis()));
                } else {
                    shown.onDismissed(key);
                }
            }

            @Override
            public void onShowFailed(Object ad, String error) {
                PageLoadTimer shown = showing.remove(key);
                if (shown != null) shown.onDismissed(key);
            }
        };
        loader.load(context, new RequestConfig.RequestConfigBuilder().setKey(key).build());
    }

    public static String idOf(Object ad) {
        return Integer.toHexString(System.identityHashCode(ad));
    }

    // shows the ad unit's loaded ad through its loader (full screen without a container); false when none is loaded
    public boolean showFrom(Activity activity, ViewGroup container, String key, PageLoadTimer listener) {
        BaseAdLoader loader = loaders.get(key);
        Object ad = loaded.remove(key);
        if (loader == null || ad == null) return false;
        if (listener != null) showing.put(key, listener);
        if (!loader.show(activity, container, key, ad) && listener != null) {
            showing.remove(key);
            listener.onDismissed(key);
        }
        return true;
    }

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
        BaseAdLoader loader = loaderFor(key, format);
        if (loader != null) {
            requestFrom(loader, context, key, format, listener, callback);
            return;
        }
        FunAdSdk.load(context, key, new FunAdSdk.LoadListener() {
            @Override
            public void onLoaded(FunAd ad) {
                cache.put(key, ad);
                loaded(key, format, ad.network, ad.revenue, ad.id, listener, callback);
            }

            @Override
            public void onFailed(String error) {
                failed(key, format, FunAdSdk.NETWORK, error, listener, callback);
            }
        });
    }

    // a loaded ad, recorded as a scored entry: the engine's listener, the load's listener and its callback hear of it
    public void loaded(String key, String format, String network, double revenue, String id, PageLoadTimer listener,
                       LoadCallback callback) {
        CacheManager.getInstance().addEntry(new ScoredEntry(revenue, format, network, key, id));
        Adapter adapter = Session.getAdapter();
        if (adapter != null) adapter.onAdLoaded(new AdContext.AdContextData(network, key, format));
        if (listener != null) listener.trackEvent(key, network, key, revenue, id, String.valueOf(System.currentTimeMillis()));
        if (callback != null) callback.onLoaded(key);
    }

    // a failed load: the engine's listener, the load's listener and its callback hear of it
    public void failed(String key, String format, String network, String error, PageLoadTimer listener, LoadCallback callback) {
        Adapter adapter = Session.getAdapter();
        if (adapter != null) adapter.onAdFailed(new AdContext.AdContextData(network, key, format));
        if (listener != null) listener.onError(key);
        if (callback != null) callback.onError(error);
    }

    // an impression: the revenue hook and the engine's listener hear of it
    public void shown(String key, String format, String network, double revenue) {
        ImpressionValueListener hook = Session.getHook();
        if (hook != null) hook.onPaidEvent(key, revenue);
        Adapter adapter = Session.getAdapter();
        if (adapter != null) adapter.onAdOpened(new AdContext.AdContextData(network, key, format));
    }

    // shows the cached ad of the key in the container; null when none is cached
    public FunAd place(Activity activity, ViewGroup container, String key) {
        FunAd ad = cache.remove(key);
        if (ad == null) return null;
        container.removeAllViews();
        container.addView(ad.createView(activity), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shown(key, BANNER, ad.network, ad.revenue);
        return ad;
    }

    @Override
    public void loadAd(Context context, RequestConfig behavior, LoadCallback callback) {
        request(context, behavior.getKey(), NATIVE, null, callback);
    }

    @Override
    public void loadWithConfig(Activity activity, RequestConfig config, PageLoadTimer listener) {
        request(activity, config.getKey(), fullScreenFormat(config.getKey()), listener, null);
    }

    @Override
    public void load(Activity activity, RequestConfig config, PageLoadTimer listener) {
        request(activity, config.getKey(), BANNER, listener, null);
    }

    // shows the cached ad of the key full screen: render started, rewarded when watched, then finished or dismissed
    @Override
    public void load(Activity activity, RequestConfig config, final String key, final PageLoadTimer listener) {
        if (showFrom(activity, null, key, listener)) return;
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
                shown(key, FULL_SCREEN, ad.network, ad.revenue);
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
        if (showFrom(activity, container, key, listener)) return;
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
    public AdViewHost createAdView(Context context, final String adUnitId) {
        final BaseAdLoader loader = loaders.get(adUnitId);
        final Object adOfLoader = loaded.get(adUnitId);
        if (loader != null && adOfLoader != null) {
            AdViewHost task = loader.createLoader(context, adUnitId, adOfLoader);
            if (task != null) {
                loaded.remove(adUnitId);
                return task;
            }
        }
        final FunAd ad = cache.remove(adUnitId);
        if (ad == null) return null;
        return new AdViewHost() {
            @Override
            public Marker getMarker() {
                return null;
            }

            @Override
            public void show(Activity activity, ContainerProvider provider, String unitId, AdRenderListener listener) {
                provider.getContainerView().addView(ad.createView(activity));
                shown(unitId, NATIVE, ad.network, ad.revenue);
                if (listener != null) listener.onRenderStarted(unitId, NATIVE, ad.network);
            }

            @Override
            public void bind(Activity activity, NativeAdViewProvider provider, String unitId, PageLoadTimer listener) {
                ViewGroup media = provider.getAdView().getMediaContentViewGroup();
                if (media != null) {
                    media.removeAllViews();
                    media.addView(ad.createView(activity));
                }
                shown(unitId, NATIVE, ad.network, ad.revenue);
                if (listener != null) listener.onRenderStarted(unitId, ad.network, unitId, ad.id);
            }
        };
    }

    @Override
    public boolean isCached(String key) {
        return cache.containsKey(key) || loaded.containsKey(key);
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
        loaded.remove(key);
    }

    @Override
    public void clearAd(String from) {
        remove(from);
    }
}
