/*
 * Fires a one-shot expiration for an auction and passes the outcome to listeners. The constructor
 * wraps a future that nothing here completes in a timeout equal to the time left until the
 * auction's expiration time. When that timed future finishes, onExpirationFinished logs the
 * outcome and tells each queued listener: onExpired on timeout, onCancelled otherwise. addListener
 * either queues a listener or, if the future is already done, answers it at once. Both the
 * queueing and the draining take the timer's monitor.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.common.concurrency.FutureUtils;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;
import com.fyber.fairbid.internal.Utils;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Handles time expiration logic for the auction data
 */
public final class AuctionExpirationTimer {
    public final Expirable expirable;
    public final Utils.ClockHelper clockHelper;
    public final ArrayList<ExpirationListener> pendingListeners;
    public final SettableFuture<Void> expirationFuture;

    public interface ExpirationListener {
        void onExpired();

        void onCancelled();
    }

    public AuctionExpirationTimer(AuctionData expirable, Utils.ClockHelper clockHelper, ScheduledExecutorService executorService) {
        this.expirable = expirable;
        this.clockHelper = clockHelper;
        this.pendingListeners = new ArrayList<>();
        SettableFuture<Void> future = SettableFuture.create();
        long expirationTime = expirable.getExpirationTime();
        // The delay is expiration time minus now: an expiration at 10,000 ms read at 7,500 ms
        // gives a 2,500 ms timeout. The base future is not completed in this class, so the timed
        // future ends by timeout unless it is completed or cancelled through the public field.
        SettableFuture<Void> timedFuture = FutureUtils.withTimeout(future, executorService, expirationTime - clockHelper.currentTimeMillis(), TimeUnit.MILLISECONDS);

        FutureUtils.addListener(timedFuture, executorService,
                (SettableFuture.Listener<Void>) (result, error) -> onExpirationFinished(this, result, error));
        this.expirationFuture = timedFuture;
    }

    public static final void onExpirationFinished(AuctionExpirationTimer handler, Void voidResult, Throwable throwable) {
        // Only a timeout error counts as expiry; a normal result or any other error is handled as
        // a cancellation.
        boolean expired = FutureUtils.isTimeout(throwable);
        if (expired) {
            handler.expirable.getName();
            Logger.debug("ExpirableObjectWrapper - AuctionData - Expiration reached - started at " + TimeFormatter.formatMillis(handler.expirable.getStartTime()) + " for " + TimeFormatter.formatMillis(handler.expirable.getDuration()));
        } else {
            long expirationTime = handler.expirable.getExpirationTime();
            // Remaining time is logged only for cancellations and is measured with System time
            // rather than the clock helper.
            long remainingTime = expirationTime - System.currentTimeMillis();
            handler.expirable.getName();
            Logger.debug("ExpirableObjectWrapper - AuctionData - Canceling the expiration - started at " + TimeFormatter.formatMillis(handler.expirable.getStartTime()) + " for " + TimeFormatter.formatMillis(handler.expirable.getDuration()) + ", remaining time " + TimeFormatter.formatMillis(remainingTime) + " ");
        }
        ArrayList<ExpirationListener> listeners;
        // The queue is copied and cleared under the lock, so listeners run outside it and a later
        // drain finds no listener to notify again.
        synchronized (handler) {
            listeners = new ArrayList<>(handler.pendingListeners);
            handler.pendingListeners.clear();
        }

        for (ExpirationListener listener : listeners) {
            if (expired) {
                listener.onExpired();
            } else {
                listener.onCancelled();
            }
        }
    }

    public final synchronized void addListener(ExpirationListener listener) {
        // This check and the queueing share the lock that onExpirationFinished takes to drain the
        // queue.
        if (this.expirationFuture.isDone()) {
            // Already finished: tell the listener right away
            Throwable error = null;
            try {
                // get returns normally only if the future completed with a result, which is
                // reported as a cancellation; a thrown error is sorted below by whether it is a
                // timeout.
                this.expirationFuture.get();
                listener.onCancelled();
            } catch (Throwable e) {
                error = e;
            }
            if (error != null) {
                if (FutureUtils.isTimeout(error)) {
                    listener.onExpired();
                } else {
                    listener.onCancelled();
                }
            }
        } else {
            this.pendingListeners.add(listener);
        }
    }
}
