// Stand-in for the FairBid SDK's test suite event bus (an ad service, not rebuilt): receivers by event id.
package com.fyber.fairbid.sdk.testsuite.bus;

import android.os.Handler;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus {
    private static final Map<Integer, List<Handler.Callback>> RECEIVERS = new ConcurrentHashMap<>();
    /** Hands each message to the receivers of its event id, on the main thread. */
    public static final Handler eventBusMainThread = new Handler(android.os.Looper.getMainLooper(), message -> {
        List<Handler.Callback> list = RECEIVERS.get(message.what);
        if (list != null) {
            for (Handler.Callback receiver : list) {
                receiver.handleMessage(message);
            }
        }
        return true;
    });

    private EventBus() {
    }

    public static void registerReceiver(int eventId, Handler.Callback receiver) {
        RECEIVERS.computeIfAbsent(eventId, id -> new CopyOnWriteArrayList<>()).add(receiver);
    }

    public static void unregisterReceiver(int eventId, Handler.Callback receiver) {
        List<Handler.Callback> list = RECEIVERS.get(eventId);
        if (list != null) {
            list.remove(receiver);
        }
    }

    public static boolean hasReceivers(int eventId) {
        List<Handler.Callback> list = RECEIVERS.get(eventId);
        return list != null && !list.isEmpty();
    }
}
