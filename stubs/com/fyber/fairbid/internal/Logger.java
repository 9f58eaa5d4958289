// Stand-in for the FairBid SDK's logger (an ad service, not rebuilt): hands each message to android.util.Log.
package com.fyber.fairbid.internal;

import android.util.Log;
import kotlin.jvm.functions.Function0;

public final class Logger {
    private static final String TAG = "FairBid";

    private Logger() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void debug(Function0<String> message) {
        Log.d(TAG, message.invoke());
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void format(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    private static volatile boolean debugLogging;

    public static void setDebugLogging(boolean enabled) {
        debugLogging = enabled;
    }

    public static void debug(String message, Throwable error) {
        Log.d(TAG, message, error);
    }
}
