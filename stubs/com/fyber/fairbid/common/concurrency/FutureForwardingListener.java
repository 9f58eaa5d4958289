// Stand-in for the FairBid SDK's future forwarder (an ad service, not rebuilt): once the source is done, the target
// gets its value or failure.
package com.fyber.fairbid.common.concurrency;

import java.util.concurrent.ExecutionException;

public final class FutureForwardingListener<V> implements Runnable {
    private final SettableFuture<V> source;
    private final SettableFuture<V> target;

    public FutureForwardingListener(SettableFuture<V> source, SettableFuture<V> target) {
        this.source = source;
        this.target = target;
    }

    @Override
    public void run() {
        try {
            target.set(source.get());
        } catch (ExecutionException e) {
            target.setException(e.getCause());
        } catch (Exception e) {
            target.setException(e);
        }
    }
}
