/*
 * Static default handlers for c whose suspending variants finish synchronously. They return a
 * value instead of Kotlin's suspension marker, so the caller resumes at once and the continuation
 * is never stored or resumed later. Apart from the null checks in validateViewingParams, no method
 * reads its arguments or touches shared state.
 */
package fullscreen.events;

import com.hyprmx.android.sdk.fullscreen.c;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementations for {@link c}; the suspending ones complete with {@link Unit#INSTANCE}.
 */
public final class FullscreenExtensionsKt {
    /**
     * Throws if token or viewingId is null; value and instance are ignored, so a call with a
     * non-null token and viewingId returns without effect.
     */
    public static void validateViewingParams(c instance, float value, String token, String viewingId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(viewingId, "viewingId");
    }

    public static void handleDefault(c instance) {
    }

    public static Object handleEvent(c instance, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleCode(c instance, int code, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleFlag(c instance, boolean flag, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleRequest(c instance, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleValue(c instance, int value, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleUpdate(c instance, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleSignal(c instance, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleToggle(c instance, boolean flag, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    /**
     * Message and code are ignored, so a null message is accepted here.
     */
    public static Object handleMessageWithCode(c instance, String message, int code, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }

    public static Object handleMessage(c instance, String message, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
