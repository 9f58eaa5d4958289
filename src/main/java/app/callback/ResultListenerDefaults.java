/*
 * Forwards the start, finish and result steps of an app ResultListener to the matching defaults in
 * network.ResultListener.DefaultImpls, so implementers that override these steps still run the
 * inherited behaviour. The first three methods call DefaultImpls directly, and the other four only
 * delegate to those three under other names.
 */
package app.callback;

import okhttp3.Call;

/** The default start, end and result steps of ResultListener under the names its implementers call. */
public final class ResultListenerDefaults {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ResultListenerDefaults() {
    }

    public static void onCallStarted(ResultListener listener, Call call, boolean fromCache) {
        network.ResultListener.DefaultImpls.onStart(listener, call, fromCache);
    }

    public static void onCallFinished(ResultListener listener, Call call, boolean fromCache) {
        network.ResultListener.DefaultImpls.onFinish(listener, call, fromCache);
    }

    public static void onCallResponse(ResultListener listener, Call call, Object result, boolean fromCache) {
        network.ResultListener.DefaultImpls.onResult(listener, call, result, fromCache);
    }

    /**
     * onStart and onCallStart both end in DefaultImpls.onStart through onCallStarted; the finish
     * and response aliases reach onFinish and onResult in the same way.
     */
    public static void onStart(ResultListener listener, Call call, boolean fromCache) {
        onCallStarted(listener, call, fromCache);
    }

    public static void onEnd(ResultListener listener, Call call, boolean fromCache) {
        onCallFinished(listener, call, fromCache);
    }

    public static void onResponse(ResultListener listener, Call call, Object result, boolean fromCache) {
        onCallResponse(listener, call, result, fromCache);
    }

    public static void onCallStart(ResultListener listener, Call call, boolean fromCache) {
        onCallStarted(listener, call, fromCache);
    }

    public static void onCallFinish(ResultListener listener, Call call, boolean fromCache) {
        onCallFinished(listener, call, fromCache);
    }
}
