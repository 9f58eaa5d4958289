/*
 * Writes log lines to android.util.Log under a fixed tag, and only while Session is enabled. Every
 * public helper funnels into log. That method finds the caller from a fresh stack trace and
 * formats the message. It also trims the caller's class name with a pattern and by dropping the
 * package, and appends the given throwable's stack trace.
 */
package app.device;

import android.util.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.billing.util.TextCollation;

import ads.nativeview.Session;

public final class Logger2 {

    public static final String TAG = TextCollation.get("", "");
    public static final Pattern CLASS_NAME_PATTERN = Pattern.compile(TextCollation.get("", ""));

    public static void log(Throwable t, int priority, String format, Object... formatArgs) {
        if (!Session.isEnabled()) {
            return;
        }

        try {
            Throwable ex = new Throwable();
            StackTraceElement[] elements = ex.getStackTrace();
            // Index 0 is log itself and 1 is the helper (logDebug and the others), so 2 is the
            // helper's caller. When log is called directly, index 2 is one frame further out than
            // its direct caller.
            StackTraceElement caller = elements[2];

            // A null format falls back to the caller's method name, as logCaller relies on.
            // Arguments are applied only when present, so a format with no arguments is printed
            // literally, even if it contains percent signs.
            if (format == null) {
                format = caller.getMethodName();
            } else {
                if (formatArgs != null && formatArgs.length != 0) {
                    format = String.format(format, formatArgs);
                }
            }

            String className = elements[2].getClassName();
            Matcher matcher = CLASS_NAME_PATTERN.matcher(className);
            if (matcher.find()) {
                className = matcher.replaceAll("");
            }
            // Keeps only the simple name, for example "a.b.Foo" becomes "Foo".
            className = className.substring(className.lastIndexOf('.') + 1);

            String tr = t == null ? "" : '\n' + Log.getStackTraceString(t);
            Log.println(priority, TAG, String.format(TextCollation.get("", ""), className, format, tr));
        } catch (Exception ex) {
            logException(ex);
        }
    }

    public static void logCaller() {
        log(null, Log.DEBUG, null);
    }

    public static void logDebug(String format, Object... formatArgs) {
        log(null, Log.DEBUG, format, formatArgs);
    }

    public static void logError(String format, Object... formatArgs) {
        log(null, Log.ERROR, format, formatArgs);
    }

    public static void logException(Throwable t) {
        // Passes "" rather than null, so the message is empty instead of the method name, followed
        // by the stack trace.
        log(t, Log.ERROR, "");
    }
}
