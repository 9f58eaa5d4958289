/*
 * Turns each game-server call into a LogRecord that names the call and carries its parameters,
 * then sends it through send. send builds an ApiRequest tied to the LifecycleOwner with a cache
 * mode. Most calls pass the caller's listener straight through. fetchByIndex, queryRecord and
 * submitPairRaw wrap the listener so they can first update SessionTracker, decode an Order or
 * decode a Measurement.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import com.ixtefen.aa.bean.other.Order;

import app.callback.ResultCallback;
import app.json.GsonProvider;
import app.model.RequestState;
import app.model2.Measurement;
import app.record.LogRecord;
import app.session.SessionTracker;
import cache.CacheMode;
import net.ApiRequest;
import kotlin.jvm.functions.Function1;
import network.ResultListener;

/** The game server's calls; each answers its listener with the server's RequestState. */
public final class ApiClient {
    public static final ApiClient INSTANCE = new ApiClient();

    /**
     * Package-private so that DeviceReporter, ListApi and LoginManager send through the same path.
     * The listener may be null, as DeviceReporter.recordTouch passes it.
     */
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

    /** The coin bank: its answer becomes SessionTracker's before the listener hears of it. */
    @SuppressWarnings("unchecked")
    public final void fetchByIndex(LifecycleOwner owner, int index, ResultListener<?> listener) {
        send(owner, new LogRecord("stats").put("index", index), CacheMode.NO_CACHE, new ResultListener<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The cast assumes the result is a RequestState. The update happens first, so the
                // listener already sees the new state.
                SessionTracker.INSTANCE.update((RequestState<?>) result);
                ((ResultListener<Object>) listener).onSuccess(result);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        });
    }

    public final void fetchConfig(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("config"), CacheMode.NO_CACHE, listener);
    }

    public final void loadCachedFallback(LifecycleOwner owner, ResultListener<?> listener) {
        // The only two calls here that do not use NO_CACHE: account uses NETWORK_THEN_CACHE and
        // catalog uses CACHE_THEN_NETWORK, as CacheMode defines them.
        send(owner, new LogRecord("account"), CacheMode.NETWORK_THEN_CACHE, listener);
    }

    public final void loadCached(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("catalog"), CacheMode.CACHE_THEN_NETWORK, listener);
    }

    /**
     * size and trackId go out as "size" and "id"; trackId is sent as given, whatever its type.
     */
    public final void submitPair(LifecycleOwner owner, int size, Object trackId, ResultListener<?> listener) {
        send(owner, new LogRecord("list").put("size", size).put("id", trackId), CacheMode.NO_CACHE, listener);
    }

    public final void loadOfferWall(LifecycleOwner owner, ResultListener<?> listener) {
        send(owner, new LogRecord("offerwall"), CacheMode.NO_CACHE, listener);
    }

    /** The withdrawal order: the payout item, the payout method and the payee's form as JSON. */
    public final void submitOrder(LifecycleOwner owner, int trackId, int countryId, String accountJson, ResultListener<?> listener) {
        // trackId is sent under the key "id" and countryId under the key "method".
        send(owner, new LogRecord("withdraw").put("id", trackId).put("method", countryId).put("account", accountJson),
                CacheMode.NO_CACHE, listener);
    }

    /** One page of the withdrawal records (the body is a JSON object whose "orders" array holds them). */
    public final void fetchOrders(LifecycleOwner owner, int page, ResultListener<?> listener) {
        send(owner, new LogRecord("orders").put("page", page), CacheMode.NO_CACHE, listener);
    }

    /** One withdrawal record, handed to onOrder when the server knows it. */
    public final void queryRecord(LifecycleOwner owner, long orderId, Function1<? super Order, ?> onOrder) {
        send(owner, new LogRecord("order").put("id", orderId), CacheMode.NO_CACHE, new ResultListener<RequestState<?>>() {
            @Override
            public void onSuccess(RequestState<?> result) {
                // Gson decodes result.data into an Order. When that gives null the callback is
                // skipped, and errors are dropped, so onOrder may never run.
                Order order = GsonProvider.getGson().fromJson(result.data, Order.class);
                if (order != null) onOrder.invoke(order);
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /** The player's choice of payout country (WithdrawPresenter's country picker). */
    public final void sendString(LifecycleOwner owner, String json, ResultListener<?> listener) {
        send(owner, new LogRecord("country").put("data", json), CacheMode.NO_CACHE, listener);
    }

    /** What a payout item still asks of the player before the order form opens; null when the server cannot say. */
    public final void submitPairRaw(LifecycleOwner owner, int trackId, int step, ResultCallback<Measurement> onResult) {
        send(owner, new LogRecord("tokens").put("id", trackId).put("step", step), CacheMode.NO_CACHE,
                new ResultListener<RequestState<?>>() {
                    @Override
                    public void onSuccess(RequestState<?> result) {
                        // parseBody turns the body into a Measurement, while any request error
                        // gives onResult(null), so callers must handle null.
                        onResult.onResult(result.parseBody(Measurement.class));
                    }

                    @Override
                    public void onError(Exception e) {
                        onResult.onResult(null);
                    }
                });
    }
}
