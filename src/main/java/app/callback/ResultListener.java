package app.callback;

import okhttp3.Call;

/**
 * network.ResultListener as the app's callers write it: the result arrives in onSuccess or handleResponse, a failure in onFailure or onError, and the start,
 * end and result steps go by the names their defaults helper gives them.
 */
public interface ResultListener extends network.ResultListener<Object> {
    @Override
    default void onSuccess(Object result) {
        handleResponse(result);
    }

    default void handleResponse(Object result) {
    }

    default void onFailure(Exception e) {
    }

    @Override
    default void onError(Exception e) {
        onFailure(e);
    }

    default void onCallStarted(Call call, boolean fromCache) {
    }

    default void onCallFinished(Call call, boolean fromCache) {
    }

    default void onCallStart(Call call, boolean fromCache) {
    }

    default void onCallFinish(Call call, boolean fromCache) {
    }

    default void onCallResponse(Call call, Object result, boolean fromCache) {
        onResult(call, result, fromCache);
    }

    default void onEnd(Call call, boolean fromCache) {
    }

    default void onResponse(Call call, Object result, boolean fromCache) {
        onResult(call, result, fromCache);
    }

    default void onRequestStart(Call call, boolean fromCache) {
    }

    default void onRequestFinish(Call call, boolean fromCache) {
    }

    default void onRequestResponse(Call call, Object result, boolean fromCache) {
        onResult(call, result, fromCache);
    }
}
