/*
 * Keeps one Catalog in a static field and loads it on demand through
 * ApiClient.INSTANCE.loadCached. It reports only success or failure to a SessionCallback. Once a
 * Catalog is held, loadSession succeeds at once without a request. A null parse result leaves the
 * field null, so the next call requests again. getSession and getCurrentSession read the same
 * field, and setSession can seed or clear it directly.
 */
package app.deeplink;

import androidx.lifecycle.LifecycleOwner;

import app.api.ApiClient;
import app.callback.ResultListener;
import app.callback.ResultListenerDefaults;
import app.callback.SessionCallback;
import app.model.RequestState;
import app.model2.Catalog;

import okhttp3.Call;

public class SessionLoader {
    public static Catalog session;

    public static Catalog getSession() { return session; }

    public static Catalog getCurrentSession() { return session; }

    public static Catalog setSession(Catalog data) {
        session = data;
        return data;
    }

    public static void loadSession(LifecycleOwner lifecycle, SessionCallback callback) {
        if (session != null) {
            callback.onSuccess();
            return;
        }
        ApiClient.INSTANCE.loadCached(lifecycle, new ResultListener() {
            @Override
            public void onSuccess(Object result) {
                // The untyped callback casts and forwards to the typed overload below. A result
                // that is not a RequestState throws ClassCastException here.
                onSuccess((RequestState) result);
            }

            @Override
            public void onFailure(Exception e) {
                // The exception is dropped, so callers learn only that loading failed.
                callback.onFailure();
            }

            // This is not an override and is reached only through the cast above. setSession runs
            // before the check, so a null parse also clears any Catalog set in the meantime.
            public void onSuccess(RequestState<Catalog> result) {
                setSession(result.parseBody(Catalog.class));
                if (getCurrentSession() != null) {
                    callback.onSuccess();
                } else {
                    callback.onFailure();
                }
            }

            @Override
            public void onStart(Call call, boolean flag) {
                // The request lifecycle hooks add nothing of their own and just delegate to
                // ResultListenerDefaults.
                ResultListenerDefaults.onStart(this, call, flag);
            }

            @Override
            public void onEnd(Call call, boolean flag) {
                ResultListenerDefaults.onEnd(this, call, flag);
            }

            @Override
            public void onResponse(Call call, Object response, boolean flag) {
                ResultListenerDefaults.onResponse(this, call, response, flag);
            }
        });
    }
}
