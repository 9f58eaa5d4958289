/*
 * Keeps one CacheEntry per key and turns load, reward and show events for that key into calls on
 * the shared BaseAdLoader, plus an optional AdRenderListener notification. register must come
 * first, because the other three handlers return silently for keys that are not in the map. Each
 * method holds the lock on entries for its whole body, so loader calls and listener callbacks run
 * under that lock. Before each flag is set, its earlier value is passed to the loader.
 */
package ad.load;

import java.util.HashMap;

import ads.nativeview.AdRenderListener;

import app.ads.context.AdContext;

public class AdCache<K, V> {

    /**
     * Per-key state; the flags start false and are only ever set to true here.
     */
    public class CacheEntry {
        public final String adUnitId;
        public final V value;
        public final AdContext.AdContextData config;
        public boolean loaded;
        public boolean loadStarted;
        public boolean shown;

        public AdRenderListener callback;

        public CacheEntry(String adUnitId, AdContext.AdContextData params, V adapter) {
            this.adUnitId = adUnitId;
            value = adapter;
            config = params;
        }
    }

    /**
     * Every method here locks on this map's own monitor before touching it.
     */
    public final HashMap<K, CacheEntry> entries = new HashMap<>();
    public final BaseAdLoader<K> loader;

    public AdCache(BaseAdLoader<K> loader) {
        this.loader = loader;
    }

    public final void remove(K name) {
        synchronized (entries) {
            entries.remove(name);
        }
    }

    public final void onAdLoaded(K name) {
        synchronized (entries) {
            CacheEntry e = entries.get(name);
            if (e == null)
                return;
            // Passes the previous flag, so the loader sees false on the first load event for this
            // key and true on later ones.
            loader.loadWithKey(
                    name,
                    e.loaded);
            e.loaded = true;
            if (e.callback != null) {
                e.callback.onRenderComplete(
                        e.adUnitId, e.config.source.name,
                        e.config.placementId);
            }
        }
    }

    public final void onAdRewarded(K name) {
        synchronized (entries) {
            CacheEntry e = entries.get(name);
            if (e == null)
                return;
            loader.showWithKey(
                    name,
                    e.shown);
            e.shown = true;
            if (e.callback != null) {
                e.callback.onRenderStarted(
                        e.adUnitId, e.config.source.name,
                        e.config.placementId);
            }
        }
    }

    public final void onAdShown(K name) {
        synchronized (entries) {
            CacheEntry e = entries.get(name);
            if (e == null)
                return;
            // No flag is kept for this event, so every shown event reaches the loader.
            loader.loadDefault(name);
            if (e.callback != null) {
                e.callback.onRenderShown(
                        e.adUnitId);
            }
        }
    }

    public final void register(K name, String adUnitId, AdContext.AdContextData params, V adapter, AdRenderListener callback) {
        synchronized (entries) {
            CacheEntry e = entries.get(name);
            // A repeated register for an existing key keeps the first adUnitId, params and
            // adapter; only the callback is replaced.
            if (e == null) {
                e = new CacheEntry(
                        adUnitId, params, adapter);
                entries.put(name, e);
            }
            loader.showFlag(
                    name,
                    e.loadStarted);
            e.loadStarted = true;
            e.callback = callback;
        }
    }
}
