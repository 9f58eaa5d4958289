package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import strings.StringDecoder;

/** The error handler of the tasks that hand a loaded result back to the main thread. */
public final class ReloadSource extends Lambda implements Function1 {
    public static final ReloadSource instance = new ReloadSource();

    public ReloadSource() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter(p1, StringDecoder.decode("", ""));
        return Unit.INSTANCE;
    }
}
