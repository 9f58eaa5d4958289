// Stand-in for the FairBid SDK's future utilities (an ad service, not rebuilt).
package com.fyber.fairbid.common.concurrency;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class FutureUtils {
    private FutureUtils() {
    }

    /** A copy of the future that fails with a TimeoutException (as its cause) when it is not done in time. */
    public static <V> SettableFuture<V> withTimeout(SettableFuture<V> future, ScheduledExecutorService executor, long timeout, TimeUnit unit) {
        SettableFuture<V> timed = SettableFuture.create();
        future.addListener((value, error) -> {
            if (error != null) {
                timed.setException(error);
            } else {
                timed.set(value);
            }
        }, executor);
        executor.schedule(() -> timed.setException(new RuntimeException(new TimeoutException("timed out"))), timeout, unit);
        return timed;
    }

    /** Done with the value of whichever future is done first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static SettableFuture firstOf(Executor executor, SettableFuture<?>... futures) {
        SettableFuture first = SettableFuture.create();
        for (SettableFuture future : futures) {
            future.addListener((value, error) -> {
                if (error != null) {
                    first.setException((Throwable) error);
                } else {
                    first.set(value);
                }
            }, executor);
        }
        return first;
    }

    /** Done (true) once every future is done. */
    public static SettableFuture<Boolean> allOf(Iterable<? extends SettableFuture<?>> futures, Executor executor) {
        SettableFuture<Boolean> all = SettableFuture.create();
        java.util.concurrent.CompletableFuture<?>[] list = java.util.stream.StreamSupport.stream(futures.spliterator(), false)
                .toArray(java.util.concurrent.CompletableFuture[]::new);
        java.util.concurrent.CompletableFuture.allOf(list).whenCompleteAsync((v, e) -> all.set(Boolean.TRUE), executor);
        return all;
    }

    /** Whether the failure is a timeout (itself or its cause). */
    public static boolean isTimeout(Throwable error) {
        return error instanceof TimeoutException || (error != null && error.getCause() instanceof TimeoutException);
    }

    public static <V> void addListener(SettableFuture<V> future, Executor executor, SettableFuture.Listener<V> listener) {
        future.addListener(listener, executor);
    }
}
