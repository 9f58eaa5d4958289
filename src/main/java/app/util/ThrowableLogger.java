/*
 * Kotlin Function1 singleton that accepts a Throwable and does nothing with it beyond a non-null
 * check.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class ThrowableLogger extends Lambda<Unit> implements Function1<Throwable, Unit> {
    @Override
    public Unit invoke(Throwable p1) {
        logError(p1);
        return Unit.INSTANCE;
    }

    public ThrowableLogger() {
        super(1);
    }

    public final void logError(Throwable error) {
        // A null argument makes the Intrinsics check throw; otherwise nothing happens.
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));

    }

    public static final ThrowableLogger instance;

    static{
        instance = new ThrowableLogger();
    }
}
