/*
 * Sends tracking events one after another through an EventSender. sendEvent builds a Runnable for
 * the event, either a plain one when its flag is true or a ForegroundTask otherwise. It hands that
 * Runnable to a SafeSendTask together with a callback that polls eventQueue. When the callback
 * finds an event it sends that event with the flag false; when the queue is empty it sets
 * isSending back to true. The sender, the IO executor and the queue are shared by every send.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Logger;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class QueuingEventSender {
    /**
     * Bounded to 10,000 entries; poll() returns null once it is empty, which ends the chain of
     * sends.
     */
    public final ArrayBlockingQueue<TrackingEvent> eventQueue;
    public final ForegroundTask.Factory foregroundRunnableFactory;
    /**
     * Starts true; compareAndSet in the chain changes it only when it is false, so a drained queue
     * always leaves it true.
     */
    public final AtomicBoolean isSending;
    public final ScheduledExecutorService ioExecutor;
    public final EventSender sender;

    public QueuingEventSender(EventSender eventSender, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, ForegroundTask.Factory foregroundTaskFactory) {
        Intrinsics.checkNotNullParameter(eventSender, "sender");
        Intrinsics.checkNotNullParameter(scheduledThreadPoolExecutor, "ioExecutor");
        Intrinsics.checkNotNullParameter(foregroundTaskFactory, "foregroundRunnableFactory");
        this.sender = eventSender;
        this.ioExecutor = scheduledThreadPoolExecutor;
        this.foregroundRunnableFactory = foregroundTaskFactory;
        this.isSending = new AtomicBoolean(true);
        this.eventQueue = new ArrayBlockingQueue<>(10000);
    }

    /**
     * Static target of the plain Runnable used when sendEvent's flag is true; it calls the sender
     * directly with no foreground wrapping.
     */
    public static final void dispatchEvent(QueuingEventSender queuingEventSender, TrackingEvent event, EventHandler eventHandler) {
        Intrinsics.checkNotNullParameter(queuingEventSender, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        Intrinsics.checkNotNullParameter(eventHandler, "$handler");
        queuingEventSender.sender.sendEvent(event, eventHandler);
    }

    /**
     * Adapts a Kotlin Function0 to a Runnable body; the function's return value is dropped.
     */
    public static final void runTask(Function0 task) {
        Intrinsics.checkNotNullParameter(task, "$task");
        task.invoke();
    }

    /**
     * The ForegroundTask is later used as a Runnable. The foreground provider value is read from
     * the factory now, when the task is created, not when it runs.
     */
    public final ForegroundTask createForegroundTask(Function0 task) {
        ForegroundTask.Factory foregroundTaskFactory = this.foregroundRunnableFactory;
        Runnable runnable = () -> runTask(task);
        ScheduledExecutorService scheduledExecutorService = this.ioExecutor;
        return new ForegroundTask(runnable, foregroundTaskFactory.foregroundProvider.get(), scheduledExecutorService);
    }

    public final void sendEvent(TrackingEvent event, boolean z) {
        // One handler per send, keyed by the event type id; it holds the SafeSendTask as a
        // callback.
        EventHandler eventHandler = new EventHandler(event.type.id);
        final class SendToSender extends Lambda implements Function0 {
            SendToSender() {
                super(0);
            }

            @Override
            public final Object invoke() {
                QueuingEventSender.this.sender.sendEvent(event, eventHandler);
                return Unit.INSTANCE;
            }
        }
        Runnable runnable;
        // True uses a plain Runnable. False, which every queued event uses, routes the same send
        // through a ForegroundTask.
        if (z) {
            runnable = () -> dispatchEvent(this, event, eventHandler);
        } else {
            runnable = createForegroundTask(new SendToSender());
        }
        // Sends the next queued event once this one is done
        final class SendNextQueued extends Lambda implements Function0 {
            SendNextQueued() {
                super(0);
            }

            @Override
            public final Object invoke() {
                QueuingEventSender owner = QueuingEventSender.this;
                TrackingEvent next = owner.eventQueue.poll();
                if (next != null) {
                    Logger.debug("[QueuingEventSender] The event " + next.type.id + " will now be sent");
                    // Recursing through sendEvent builds a new handler and task for the next
                    // event, so the queue drains one event per pass of this callback.
                    owner.sendEvent(next, false);
                } else {
                    owner.isSending.compareAndSet(false, true);
                }
                return Unit.INSTANCE;
            }
        }
        // The runnable, the executor and the queue-draining callback all go to SafeSendTask, which
        // decides when each one runs.
        SendTask retryTask = new SafeSendTask(runnable, this.ioExecutor, new SendNextQueued());
        Intrinsics.checkNotNullParameter(retryTask, "callback");
        eventHandler.callbacks.add(retryTask);
        retryTask.start();
    }
}
