// Stand-in for the FairBid SDK's event stream (an ad service, not rebuilt): events sent to listeners on their
// executors, and a future of the first event.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class EventStream<E> {
    public final SettableFuture<E> firstEventFuture = SettableFuture.create();
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();

    public static <E> EventStream<E> create() {
        return new EventStream<>();
    }

    public SettableFuture<E> getFirstEventFuture() {
        return firstEventFuture;
    }

    @SuppressWarnings("unchecked")
    public void sendEvent(E event) {
        firstEventFuture.set(event);
        for (Object[] entry : listeners) {
            EventListener<E> listener = (EventListener<E>) entry[0];
            ((Executor) entry[1]).execute(() -> listener.onEvent(event));
        }
    }

    public void addListener(EventListener<E> listener, Executor executor) {
        listeners.add(new Object[] {listener, executor});
    }

    public interface EventListener<E> {
        void onEvent(E event);
    }
}
