package app.api;

import androidx.lifecycle.LifecycleOwner;

import app.record.LogRecord;
import cache.CacheMode;
import net.ApiRequest;
import network.ResultListener;

/** The game server's calls; each answers its listener with the server's RequestState. */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    static void send(LifecycleOwner owner, LogRecord record, CacheMode mode, ResultListener<?> listener) {
        new ApiRequest(owner, record).cache(mode).request(listener);
    }

    public final void submitName(LifecycleOwner owner, String name, ResultListener<?> listener) {
        send(owner, new LogRecord("name").put("name", name), CacheMode.NO_CACHE, listener);
    }

    public final void submitRaw(LifecycleOwner owner, String json, ResultListener<?> listener) {
        send(owner, new LogRecord("gold").put("data", json), CacheMode.NO_CACHE, listener);
    }

    public final void uploadText(LifecycleOwner owner, String json, ResultListener<?> listener) {
        send(owner, new LogRecord("reward").put("data", json), CacheMode.NO_CACHE, listener);
    }

    public final void fetchToken(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("summary"), CacheMode.NO_CACHE, listener);
    }

    public final void fetchByIndex(LifecycleOwner owner, int index, ResultListener<?> listener) {
        send(owner, new LogRecord("stats").put("index", index), CacheMode.NO_CACHE, listener);
    }

    public final void fetchConfig(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("config"), CacheMode.NO_CACHE, listener);
    }

    public final void loadCachedFallback(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("account"), CacheMode.NETWORK_THEN_CACHE, listener);
    }

    public final void loadCached(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("catalog"), CacheMode.CACHE_THEN_NETWORK, listener);
    }

    public final void submitPair(LifecycleOwner owner, int size, Object trackId, ResultListener<?> listener) {
        send(owner, new LogRecord("list").put("size", size).put("id", trackId), CacheMode.NO_CACHE, listener);
    }

    public final void loadOfferWall(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("offerwall"), CacheMode.NO_CACHE, listener);
    }
}
