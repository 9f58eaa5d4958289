/*
 * Keeps one shared loader that asks the ad engine (Session) for the native unit named in
 * AdSettings, and tells the registered PageLoadTimer listeners when that ad arrives. getCount
 * reports whether the engine has that unit cached. load does nothing while the session is not
 * ready or an ad is already cached. getHost turns the cached ad into a view host. Only listeners
 * registered when the callback fires are told.
 */
package loader;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import ads.nativeview.AdViewHost;
import ads.nativeview.LoadCallback;
import ads.nativeview.RequestConfig;
import ads.nativeview.Session;
import app.ads2.AdSettings;
import app.ads3.PageLoadTimer;

/** Loads the native ad that the native ad views show, tells them when it is ready and hands it out. */
public final class AdLoadingHelper {
    public static AdLoadingHelper instance;

    /**
     * addListener refuses null and duplicates, and this class never removes entries.
     */
    public final List<PageLoadTimer> listeners = new ArrayList<>();

    public static synchronized AdLoadingHelper getInstance() {
        if (instance == null) instance = new AdLoadingHelper();
        return instance;
    }

    // 1 while a native ad is loaded and not handed out yet
    public int getCount() {
        return Session.isReady() && Session.getEngine().isCached(AdSettings.getInstance().getNativeUnitId()) ? 1 : 0;
    }

    public void addListener(PageLoadTimer listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void load(Activity activity) {
        if (!Session.isReady() || getCount() > 0) return;
        RequestConfig config = new RequestConfig.RequestConfigBuilder()
                .setKey(AdSettings.getInstance().getNativeUnitId())
                .build();
        Session.getEngine().loadAd(activity, config, new LoadCallback() {
            @Override
            public void onLoaded(String result) {
                // Iterates over a copy, so a listener that registers another one during the
                // callback cannot break the loop.
                for (PageLoadTimer listener : new ArrayList<>(listeners)) listener.onAdLoaded(result);
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    public AdViewHost getHost(Activity activity) {
        // Gives null when nothing is cached, so callers must check the result before binding it.
        return getCount() > 0 ? Session.getEngine().createAdView(activity, AdSettings.getInstance().getNativeUnitId()) : null;
    }
}
