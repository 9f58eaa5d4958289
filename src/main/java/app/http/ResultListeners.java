package app.http;

import app.callback.ResultListener;
import app.callback.ResultListenerDefaults;
import okhttp3.Call;

public final class ResultListeners {
    private ResultListeners() {
    }

    public static void onRequestStart(ResultListener listener, Call call, boolean fromCache) {
        ResultListenerDefaults.onCallStarted(listener, call, fromCache);
    }

    public static void onRequestFinish(ResultListener listener, Call call, boolean fromCache) {
        ResultListenerDefaults.onCallFinished(listener, call, fromCache);
    }

    public static void onRequestResponse(ResultListener listener, Call call, Object result, boolean fromCache) {
        ResultListenerDefaults.onCallResponse(listener, call, result, fromCache);
    }
}
