/*
 * Caches lists of Document per size/track pair, merges requests for a key that is already loading,
 * and delays refreshes. loadList returns a cached list or marks the key pending and fetches a
 * Roster through ApiClient. On completion the listener caches the members, calls the caller's
 * callback and the shared listCallback, resets listCallback and clears the pending key.
 * requestList, while a key is pending, installs its callback as listCallback so the running
 * request delivers to it. All state is static and shared by every instance.
 */
package app.deeplink;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import app.api.ApiClient;
import app.async.TaskDispatcher;
import app.json.Token;
import app.model.RequestState;
import app.model2.Document;
import app.model2.Roster;
import app.model2.Track;
import app.session.SessionManager;
import app.client.CountdownState;
import app.util.ThrowableLogger;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import loading.LoadingDialogManager;
import network.ResultListener;
import okhttp3.Call;

public final class FeedCache {

    /**
     * Most recently posted refresh task, cancelled when scheduleRefresh posts a newer one.
     */
    public static TaskDispatcher.Task2<?> pendingJob;
    public static final FeedCache instance = new FeedCache();
    public static final HashMap<String, List<Document>> listCache = new HashMap<>();
    /**
     * Extra receiver called when any loadList request completes, then reset to a no-op, so it sees
     * at most one completion.
     */
    public static Function1<? super List<Document>, Unit> listCallback = list -> Unit.INSTANCE;
    /**
     * Keys with a request in flight; additions and removals lock SessionManager.INSTANCE.
     */
    public static final LinkedList<String> pendingKeys = new LinkedList<>();
    /**
     * Key last recorded by scheduleRefresh.
     */
    public static String currentKey = "";

    public static final String getCurrentKey() {
        return currentKey;
    }

    public static final void setCurrentKey(String key) {
        currentKey = key;
    }

    /**
     * Bit 4 of mask replaces callback with a no-op; scheduleRefresh passes a null callback with
     * mask 4, so nothing is dereferenced.
     */
    public static void loadListWithDefault(FeedCache feed, Token token, Track track, Function1<? super List<Document>, Unit> callback, int mask, Object marker) {
        if ((mask & 4) != 0) {
            callback = list -> Unit.INSTANCE;
        }

        feed.loadList(token, track, callback);
    }

    public final void loadList(Token token, Track track, Function1<? super List<Document>, Unit> callback) {
        int size = token.getSize();
        // Cache entries are keyed by "<size>-<trackId>"
        String key = size + "-" + track.getTrackId();
        // An absent key falls through to a fetch, while a cached empty list is returned directly.
        if (listCache.get(key) != null) {
            List<Document> cached = listCache.get(key);
            callback.invoke(cached);
            return;
        }

        // Marked before submitting so a requestList call for the same key attaches to this request
        // instead of starting another.
        addPending(key);
        ApiClient.INSTANCE.submitPair(
                ProcessLifecycleOwner.get(),
                size,
                track.getTrackId(),
                new ResultListener<RequestState<Roster>>() {
                    @Override
                    public void onSuccess(RequestState<Roster> response) {
                        LoadingDialogManager.dismissDialog();
                        // With a null response or body nothing is cached and no callback runs, but
                        // listCallback is still reset and the key cleared.
                        Roster body = response != null ? response.parseBody(Roster.class) : null;
                        if (body != null) {
                            listCache.put(key, body.getMembers());
                            callback.invoke(body.getMembers());
                            // listCallback may have been set by requestList while this request was
                            // running.
                            instance.getListCallback().invoke(body.getMembers());
                        }
                        instance.setListCallback(list -> Unit.INSTANCE);

                        instance.removePending(key);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Both receivers get fresh empty lists and nothing is cached, so the next
                        // call fetches again.
                        callback.invoke(new ArrayList<>());
                        instance.getListCallback().invoke(new ArrayList<>());
                        instance.setListCallback(list -> Unit.INSTANCE);
                        LoadingDialogManager.dismissDialog();
                        instance.removePending(key);
                    }

                    @Override
                    public void onStart(Call call, boolean fromCache) {
                        // The remaining listener hooks delegate to the interface's default
                        // implementations.
                        ResultListener.DefaultImpls.onStart(this, call, fromCache);
                    }

                    @Override
                    public void onFinish(Call call, boolean fromCache) {
                        ResultListener.DefaultImpls.onFinish(this, call, fromCache);
                    }

                    @Override
                    public void onResult(Call call, Object result, boolean fromCache) {
                        ResultListener.DefaultImpls.onResult(this, call, result, fromCache);
                    }
                }
        );
    }

    @SuppressWarnings("unchecked")
    public final Function1<List<Document>, Unit> getListCallback() {
        return (Function1<List<Document>, Unit>) (Function1) listCallback;
    }

    public final void addPending(String key) {
        synchronized (SessionManager.INSTANCE) {
            pendingKeys.add(key);
        }
    }

    public final void requestList(Token token, Track track, Function1<? super List<Document>, Unit> callback) {
        // With a null token nothing happens and callback is never called.
        if (token != null) {
            int size = token.getSize();
            String key = size + "-" + track.getTrackId();
            // A request for this key is already running: just redirect its result
            if (pendingKeys.contains(key)) {
                // Only one redirected callback is kept: a second call for the same pending key
                // replaces the first.
                setListCallback(callback);
            } else {
                instance.loadList(token, track, callback);
            }
        }
    }

    public final HashMap<String, List<Document>> getListCache() {
        return listCache;
    }

    public final void removePending(String key) {
        synchronized (SessionManager.INSTANCE) {
            pendingKeys.remove(key);
        }
    }

    public final void scheduleRefresh(Token token, Track track) {
        // Skips when the track's tempo exceeds the remaining countdown, e.g. tempo 5 with 3
        // remaining returns here.
        if (track.getTempo() > CountdownState.INSTANCE.getRemaining()) {
            return;
        }
        String key = token.getSize() + "-" + track.getTrackId();
        // Repeating the current key returns without restarting the delay.
        if (Objects.equals(currentKey, key)) {
            return;
        }
        TaskDispatcher.Task2<?> job = pendingJob;
        if (job != null) {
            job.cancel();
        }

        // Set before posting so the delayed task's comparison sees this key.
        currentKey = key;
        // Debounced: the list is loaded only if the key is still current after the delay
        TaskDispatcher.Task2<FeedCache> task = new TaskDispatcher.Task2<FeedCache>(this, ThrowableLogger.instance, (feedCache, scheduled) -> {
            // Loads only if no other key was recorded in the meantime; otherwise writes its own
            // key back to currentKey.
            if (Objects.equals(key, getCurrentKey())) {
                loadListWithDefault(feedCache, token, track, null, 4, null);
            } else {
                setCurrentKey(key);
            }
            return Unit.INSTANCE;
        });
        // Runs after 2000 ms.
        TaskDispatcher.instance.postDelayed2(2000L, task);
        pendingJob = task;
    }

    /**
     * Replaces any previous callback; the earlier one is never called.
     */
    public final void setListCallback(Function1<? super List<Document>, Unit> callback) {
        listCallback = callback;
    }
}
