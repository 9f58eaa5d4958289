/*
 * Fetches the "pairs" list and turns its body into StringPair objects before the caller's listener
 * hears of it.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import app.base.JsonModelParser;
import app.callback.ResultListener;
import app.model.RequestState;
import app.model2.StringPair;
import app.record.LogRecord;
import cache.CacheMode;

/** The server's list of pairs: the listener receives a List of StringPair. */
public final class ListApi {
    public static final ListApi instance = new ListApi();

    public final void fetchList(LifecycleOwner owner, ResultListener listener) {
        ApiClient.send(owner, new LogRecord("pairs"), CacheMode.NO_CACHE, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                List<StringPair> pairs = new ArrayList<>();
                try {
                    // The body is read as a string holding a JSON array of strings, and each
                    // string is itself JSON for one StringPair. An empty array gives an empty
                    // list.
                    JSONArray array = new JSONArray(((RequestState<?>) result).parseBody(String.class));
                    for (int i = 0; i < array.length(); i++) {
                        pairs.add(JsonModelParser.INSTANCE.fromJson(array.getString(i), StringPair.class));
                    }
                } catch (Exception e) {
                    // Any parse failure reports onError and returns, so the listener never gets a
                    // partial list.
                    listener.onError(e);
                    return;
                }
                listener.onSuccess(pairs);
            }

            @Override
            public void onError(Exception e) {
                listener.onError(e);
            }
        });
    }
}
