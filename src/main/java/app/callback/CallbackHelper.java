package app.callback;

import okhttp3.Call;

public final class CallbackHelper {
    private CallbackHelper() {
    }

    public static void notifyStart(ResultListener listener, Call call, boolean fromCache) {
        ResultListenerDefaults.onCallStarted(listener, call, fromCache);
    }

    public static void notifyFinish(ResultListener listener, Call call, boolean fromCache) {
        ResultListenerDefaults.onCallFinished(listener, call, fromCache);
    }

    public static void notifyResult(ResultListener listener, Call call, Object result, boolean fromCache) {
        ResultListenerDefaults.onCallResponse(listener, call, result, fromCache);
    }
}
