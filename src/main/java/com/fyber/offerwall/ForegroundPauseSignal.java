/*
 * Pause signal driven by the activity lifecycle. When an activity pauses, a delayed message is
 * scheduled on the main looper; if no activity resumes within pauseDelayMs, the signal turns
 * paused and notifies its listeners. A resume cancels any pending message and, if the signal was
 * paused, turns it back and notifies the listeners. The delay keeps a quick pause-then-resume,
 * such as moving between activities, from counting as a pause.
 */
package com.fyber.offerwall;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fyber.fairbid.common.concurrency.PauseSignal;
import com.fyber.fairbid.internal.Logger;

import java.util.Locale;

public class ForegroundPauseSignal extends PauseSignal implements Application.ActivityLifecycleCallbacks {

    // Sent with a delay when an activity pauses; pauses the signal if no activity resumes first.
    private static final int MSG_PAUSE = 123;

    public final int pauseDelayMs;
    public final Handler handler;

    public ForegroundPauseSignal(int pauseDelayMs, String name) {
        super(name);
        this.pauseDelayMs = pauseDelayMs;
        this.handler = new Handler(Looper.getMainLooper(), this::handlePauseMessage);
    }

    /**
     * Returns true to consume MSG_PAUSE and false for any other message. compareAndSet means
     * listeners get onPause only once even if the message arrives while already paused.
     */
    public final boolean handlePauseMessage(Message msg) {
        if (msg.what == MSG_PAUSE) {
            if (isPaused.compareAndSet(false, true)) {
                Logger.info(String.format(Locale.ENGLISH, "PauseSignal \"%s\" is pausing...", name));
                pauseStartTime = lastTransitionTime = System.currentTimeMillis();
                for (Listener listener : listeners) {
                    listener.onPause(this);
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // No new message is queued while one is pending or the signal is already paused, so
        // repeated pauses keep the first deadline.
        if (!handler.hasMessages(MSG_PAUSE) && !isPaused.get()) {
            handler.sendEmptyMessageDelayed(MSG_PAUSE, pauseDelayMs);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        handler.removeMessages(MSG_PAUSE);

        if (isPaused.compareAndSet(true, false)) {
            lastTransitionTime = System.currentTimeMillis();
            // isPaused is already false here, so the logged time is lastTransitionTime minus
            // pauseStartTime: paused at 10,000 ms and resumed at 12,500 ms logs 2500ms.
            Logger.info(String.format(
                    Locale.ENGLISH,
                    "PauseSignal \"%s\" is resuming after %dms",
                    name,
                    isPaused.get() ? System.currentTimeMillis() - pauseStartTime : (lastTransitionTime - pauseStartTime)));

            for (Listener listener : listeners) {
                listener.onResume(this);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // no-op
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // no-op
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // no-op
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // no-op
    }
}
