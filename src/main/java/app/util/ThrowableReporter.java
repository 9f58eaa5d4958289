/*
 * Raw Function1 singleton that takes a Throwable and only checks it isn't null.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

public final class ThrowableReporter extends Lambda implements Function1 {
    public ThrowableReporter(){
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        // The raw invoke casts its argument, so a non-Throwable fails with ClassCastException.
        logError((Throwable) p1);
        return Unit.INSTANCE;
    }

    public final void logError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode("", ""));
    }

    public static final ThrowableReporter instance;

    static {
        instance = new ThrowableReporter();
    }
}
