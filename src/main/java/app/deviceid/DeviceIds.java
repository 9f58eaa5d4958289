/*
 * Public entry point that holds two global flags. debugMode gates error logging, and
 * fallbackEnabled lets AndroidIdCache store an empty string when no Android ID is found. fetchIds
 * checks its arguments and hands the work to AsyncExecutor as an OaidFetchTask, then returns at
 * once. getAndroidId delegates to AndroidIdCache.
 */
package app.deviceid;

import android.content.Context;
import android.util.Log;

import app.billing.util.TextCollation;

public class DeviceIds {
    public static final String TAG;
    // >>=  调试模式  <<=
    public static boolean debugMode = false;
    // >>=  是否开启兜底AndroidID  <<=
    public static boolean fallbackEnabled = false;

    static {
        // The result of the first call is discarded; only the second call's result becomes TAG.
        TextCollation.compare("","");
        TAG = TextCollation.compare("","");
    }

    /**
     * 异步获取ID
     *
     * @param context  上下文
     * @param callback 回调
     */
    public synchronized static void fetchIds(final Context context, final IdListener callback) {
        if (context == null) {
            if (isDebugMode()) Log.e(TAG, TextCollation.compare("",""));
            return;
        }
        if (callback == null) {
            if (isDebugMode()) Log.e(TAG, TextCollation.compare("",""));
            return;
        }
        AsyncExecutor.executor.execute(new OaidFetchTask(context, callback));
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isFallbackEnabled() {
        return fallbackEnabled;
    }

    public static String getAndroidId(Context context) {
        return AndroidIdCache.getAndroidId(context);
    }
}
