// Stand-in for the FairBid SDK's event stream (an ad service, not rebuilt): events sent to listeners on their
// executors (a listener added later gets the events sent before), and a future of the first event.
package com.fyber.fairbid.common.lifecycle;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class EventStream<E> {
    public final SettableFuture<E> firstEventFuture = SettableFuture.create();
    private final List<Object[]> listeners = new CopyOnWriteArrayList<>();
    private final List<E> sent = new ArrayList<>();

    public static <E> EventStream<E> create() {
        return new EventStream<>();
    }

    public SettableFuture<E> getFirstEventFuture() {
        return firstEventFuture;
    }

    @SuppressWarnings("unchecked")
    public synchronized void sendEvent(E event) {
        sent.add(event);
        firstEventFuture.set(event);
        for (Object[] entry : listeners) {
            EventListener<E> listener = (EventListener<E>) entry[0];
            ((Executor) entry[1]).execute(() -> listener.onEvent(event));
        }
    }

    public synchronized void addListener(EventListener<E> listener, Executor executor) {
        for (E event : sent) {
            executor.execute(() -> listener.onEvent(event));
        }
        listeners.add(new Object[] {listener, executor});
    }

    public interface EventListener<E> {
        void onEvent(E event);
    }
}
