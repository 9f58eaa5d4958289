/*
 * Receives the outcome of a server call through onSuccess and onError, with start, finish and
 * raw-result hooks that have default bodies. The defaults are static methods in DefaultImpls:
 * start and finish do nothing, and onResult passes the raw result straight to onSuccess.
 */
package network;

import okhttp3.Call;

/** Hears one server call: its start, its result (or error) and its end. */
public interface ResultListener<T> {
    void onSuccess(T result);

    void onError(Exception e);

    default void onStart(Call call, boolean fromCache) {
        DefaultImpls.onStart(this, call, fromCache);
    }

    default void onFinish(Call call, boolean fromCache) {
        DefaultImpls.onFinish(this, call, fromCache);
    }

    default void onResult(Call call, Object result, boolean fromCache) {
        DefaultImpls.onResult(this, call, result, fromCache);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onStart(ResultListener<?> listener, Call call, boolean fromCache) {
        }

        public static void onFinish(ResultListener<?> listener, Call call, boolean fromCache) {
        }

        /**
         * The cast is unchecked, so a result that does not match T raises a ClassCastException
         * only when the implementing onSuccess is entered.
         */
        @SuppressWarnings("unchecked")
        public static void onResult(ResultListener listener, Call call, Object result, boolean fromCache) {
            listener.onSuccess(result);
        }
    }
}
