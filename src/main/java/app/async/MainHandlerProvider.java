/*
 * Builds the main-looper Handler that TaskDispatcher holds lazily, with a callback that answers
 * each message by looking up the runnable stored under the message's what code and posting it
 * again to that same handler. The callback returns true, so the Handler's own handleMessage is
 * never reached.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import strings.StringDecoder;

public final class MainHandlerProvider extends Lambda<Handler> implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        return new Handler(Looper.getMainLooper(), MainHandlerProvider::handleMessage);
    }

    // Re-posts the runnable registered under the message's id.
    public static final boolean handleMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, StringDecoder.decode("", ""));
        TaskDispatcher dispatcher = TaskDispatcher.INSTANCE;
        // A missing key yields null, so a message whose code has no entry is consumed without
        // effect.
        Runnable runnable = dispatcher.getPendingRunnables().get(msg.what);

        if (runnable != null) {
            TaskDispatcher.mainHandlerFrom(dispatcher).post(runnable);
        }

        return true;
    }
}
