/*
 * Checks each analytics event against remote configuration and adds accepted events to a
 * QueuingEventSender's queue. It then starts a send when that sender's flag allows it. submit
 * works directly on the sender's eventQueue and isSending fields instead of calling a queuing
 * method, so both objects depend on what that flag means.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventSender {

    public final QueuingEventSender sender;
    public final AnalyticsEventConfiguration config;

    public AnalyticsEventSender(@NonNull QueuingEventSender queuingEventSender, @NonNull AnalyticsEventConfiguration analyticsEventConfiguration) {
        Intrinsics.checkNotNullParameter(queuingEventSender, "queuingEventSender");
        Intrinsics.checkNotNullParameter(analyticsEventConfiguration, "analyticsEventConfiguration");
        sender = queuingEventSender;
        this.config = analyticsEventConfiguration;
    }

    public final void submit(@NonNull AnalyticsEvent event, boolean isDebug) {
        int eventType = event.type.id;

        // Both the global "enabled" key and the key for the event's numeric type id must be true,
        // and each counts as true when absent. For example, type 3 is looked up under "3", so one
        // type can be turned off remotely without affecting the rest.
        if (this.config.get$fairbid_sdk_release("enabled", true) && this.config.get$fairbid_sdk_release(String.valueOf(eventType), true)) {
            QueuingEventSender queuingSender = this.sender;
            // offer returns false when the queue is full, and the event is then dropped instead of
            // blocking the caller.
            if (queuingSender.eventQueue.offer(event)) {
                Logger.debug("[QueuingEventSender] The event " + event.type.id + " has been queued successfully");
                // Only the caller that takes the idle flag sends the next queued event
                if (queuingSender.isSending.compareAndSet(true, false)) {
                    TrackingEvent next = queuingSender.eventQueue.poll();
                    if (next != null) {
                        Logger.debug("[QueuingEventSender] The event " + next.type.id + " will now be sent");
                        queuingSender.sendEvent(next, isDebug);
                    } else {
                        // If another caller emptied the queue first, the flag is restored so that
                        // a later submit can start sending again.
                        queuingSender.isSending.compareAndSet(false, true);
                    }
                }
            } else {
                Logger.debug("[QueuingEventSender] Discarding event " + event.type.id
                        + " - the queue has reached its maximum size of 10000");
            }
        } else {
            Logger.format("Event %d is not being sent - disabled by remote configuration.", eventType);
        }
    }
}
