// Stand-in for the FairBid SDK's pause signal (an ad service, not rebuilt): a named paused flag with listeners.
package com.fyber.fairbid.common.concurrency;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class PauseSignal {
    public final String name;
    public final AtomicBoolean isPaused = new AtomicBoolean(false);
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public long pauseStartTime;
    public long lastTransitionTime;

    public PauseSignal(String name) {
        this.name = name;
    }

    public interface Listener {
        void onPause(PauseSignal signal);

        void onResume(PauseSignal signal);
    }
}
