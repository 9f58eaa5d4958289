/*
 * Writes LogWriter messages to Android logcat at error, warning and debug levels, all under the
 * tag "DT"; INSTANCE is a shared, stateless instance.
 */
package com.fyber.offerwall;

import android.util.Log;

public final class LogcatLogger implements LogWriter {
    public static final LogcatLogger INSTANCE = new LogcatLogger();

    private static final String DT_TAG = "DT";

    @Override
    public final void error(String message) {
        Log.e(DT_TAG, message);
    }

    @Override
    public final void warning(String message) {
        Log.w(DT_TAG, message);
    }

    @Override
    public final void debug(String message) {
        Log.d(DT_TAG, message);
    }

}
