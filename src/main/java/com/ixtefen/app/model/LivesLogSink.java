/*
 * A one-argument Kotlin function object that LivesManager uses as its default logger. invoke casts
 * its argument to String, and log rejects null through a not-null check and then discards the
 * message.
 */
package com.ixtefen.app.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class LivesLogSink extends Lambda implements Function1 {
    public static final LivesLogSink INSTANCE = new LivesLogSink();

    public LivesLogSink() {
        super(1);
    }

    public final void log(String message) {
        Intrinsics.checkNotNullParameter(message, StringDecoder.decode("", ""));
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object value) {
        // A non-String argument fails here with ClassCastException before log runs.
        log((String) value);
        return Unit.INSTANCE;
    }
}
