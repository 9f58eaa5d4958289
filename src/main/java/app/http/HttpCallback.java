package app.http;

import okhttp3.Call;

/** app.callback.ResultListener whose result step is onResult(Object) and whose end step is onEnd. */
public interface HttpCallback extends app.callback.ResultListener {
    void onResult(Object response);

    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onSucceed(Call call, Object result, boolean fromCache) {
        onResult(call, result, fromCache);
    }
}
