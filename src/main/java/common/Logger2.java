/*
 * Writes debug and error lines to Logcat and turns any tag or message, null included, into text
 * with String.valueOf. log forwards to debug, and logMessage logs under this class's simple name.
 */
package common;

import android.util.Log;

/** The app's log lines; the tag is a name or the request that logs. */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void logMessage(String message) {
        Log.d(Logger2.class.getSimpleName(), String.valueOf(message));
    }

    public static void debug(Object tag, String message) {
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void error(Object tag, Object error) {
        // A Throwable is logged with its stack trace under an empty message; anything else is
        // logged as its text.
        if (error instanceof Throwable) {
            Log.e(String.valueOf(tag), "", (Throwable) error);
        } else {
            Log.e(String.valueOf(tag), String.valueOf(error));
        }
    }
}
