// Stand-in for the FairBid SDK's settable future (an ad service, not rebuilt): a CompletableFuture whose listeners
// run on the executor they name once it is done.
package com.fyber.fairbid.common.concurrency;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public class SettableFuture<V> extends CompletableFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    public void addListener(Listener<V> listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.onComplete(value,
                error instanceof CompletionException && error.getCause() != null ? error.getCause() : error), executor);
    }

    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public interface Listener<V> {
        void onComplete(V result, Throwable error);
    }
}
