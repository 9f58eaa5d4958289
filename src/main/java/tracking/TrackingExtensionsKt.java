/*
 * Default tracking handlers for a_2 that never suspend. Returning a value other than Kotlin's
 * suspension marker tells the caller the call has already finished, so the continuation is neither
 * kept nor resumed. None of them reads the tracker or shares state, so they may be called in any
 * order and any number of times, with a null tracker as well.
 */
package tracking;

import com.hyprmx.android.sdk.tracking.a_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * No-op suspending implementations for {@link a_2}; each completes with {@link Unit#INSTANCE}.
 */
public final class TrackingExtensionsKt {
    public static Object trackStart(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackStop(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * The time value is ignored, so any long, including negative or zero, gives the same result.
     */
    public static Object trackTime(a_2 tracker, long time, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackPause(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackResume(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackComplete(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackSkip(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackMute(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackUnmute(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackClick(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackClose(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackImpression(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackError(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object trackLoad(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Like the others, trackReady returns at once, so code awaiting it proceeds in the same call
     * frame.
     */
    public static Object trackReady(a_2 tracker, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
