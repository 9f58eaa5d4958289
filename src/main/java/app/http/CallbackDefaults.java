package app.http;

import app.callback.ResultListenerDefaults;
import okhttp3.Call;

public final class CallbackDefaults {
    private CallbackDefaults() {
    }

    public static void onStart(HttpCallback callback, Call call, boolean fromCache) {
        ResultListenerDefaults.onCallStarted(callback, call, fromCache);
    }

    public static void onEnd(HttpCallback callback, Call call, boolean fromCache) {
        ResultListenerDefaults.onCallFinished(callback, call, fromCache);
    }

    public static void onSucceed(HttpCallback callback, Call call, Object result, boolean fromCache) {
        ResultListenerDefaults.onCallResponse(callback, call, result, fromCache);
    }
}
