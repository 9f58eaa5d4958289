/*
 * Writes debug lines tagged with the current thread name, a descriptor and the identity hash of a
 * given object, after passing the message text through a caller-supplied formatLog function. Both
 * log methods hand Logger.debug a lambda, so the line is assembled only when that lambda runs, and
 * the thread name is read at that moment.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Logger;

import java.util.Arrays;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;

public final class TaggedLogger {
    public final Function1<String, String> formatLog;
    public final String identityHash;
    public final String loggerDescriptor;

    public TaggedLogger(String loggerDescriptor, Object objectLogger, Function1<? super String, String> formatLog) {
        Intrinsics.checkNotNullParameter(loggerDescriptor, "loggerDescriptor");
        Intrinsics.checkNotNullParameter(objectLogger, "objectLogger");
        Intrinsics.checkNotNullParameter(formatLog, "formatLog");
        this.loggerDescriptor = loggerDescriptor;
        this.formatLog = (Function1<String, String>) formatLog;
        // The identity hash, in hex, tells apart instances that share a descriptor; a hash of 255
        // becomes "ff", which gives lines like "main: Desc (ff) - text".
        String hexString = Integer.toHexString(System.identityHashCode(objectLogger));
        Intrinsics.checkNotNullExpressionValue(hexString, "toHexString(System.identityHashCode(objectLogger))");
        this.identityHash = hexString;
    }

    public final void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        Logger.debug(() -> TaggedLogger.buildMessage(this, message));
    }

    public final void logDebugFormat(final String str, final Object... args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Logger.debug(() -> TaggedLogger.buildFormattedMessage(this, str, args));
    }

    public static final String buildMessage(TaggedLogger this$0, String message) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        String name = Thread.currentThread().getName();
        return name + ": " + this$0.loggerDescriptor + " (" + this$0.identityHash + ") - " + this$0.formatLog.invoke(message);
    }

    public static final String buildFormattedMessage(TaggedLogger this$0, String str, Object[] args) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(args, "$args");
        StringCompanionObject localeFormatter = StringCompanionObject.INSTANCE;
        // Locale.ENGLISH keeps formatted numbers the same across device locales; for example,
        // "%.1f" with 1.5 gives "1.5" rather than "1,5".
        Locale locale = Locale.ENGLISH;
        Object[] copyOf = Arrays.copyOf(args, args.length);
        String format = String.format(locale, str, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
        String name = Thread.currentThread().getName();
        // formatLog runs on the already formatted text, so it never sees the raw format arguments.
        return name + ": " + this$0.loggerDescriptor + " (" + this$0.identityHash + ") - " + this$0.formatLog.invoke(format);
    }
}
