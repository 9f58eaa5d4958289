/*
 * Rate-limits one named event using a last-sent time kept in AppPrefs under a key built from the
 * event name. If the event's flag is not set, the report goes through AnalyticsManager.trackEvent
 * and the time is stored. Otherwise it is sent directly with EventUploader.sendEvent, but only
 * once the interval has passed since the stored time.
 */
package app.analytics;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Map;

import app.billing.util.TextCollation;

public class ThrottledReporter {

    /**
     * 根据记录上次上传时间判读是否需要上报一次, 如果需要上报一次则记录上传时间并上传
     *
     * @param eventName 事件名
     * @param params    其它参数(未使用)
     * @param interval  上传时间间隔(毫秒)
     */
    public static void report(String eventName, @Nullable Map<String, Object> params,
                              long interval) {
        if (!AppPrefs.isFlagSet(eventName)) {
            if (AnalyticsManager.appConfig.isDebug())
                Log.e(TextCollation.compare("",
                                ""),
                        TextCollation.compare("", "") + eventName);
            AnalyticsManager.trackEvent(eventName, null, false);
            long prev = System.currentTimeMillis();
            AppPrefs.store.putLong(TextCollation.compare("", "") + eventName, prev);
            return;
        }
        long lastConversionTime = AppPrefs.store.preferences.getLong(TextCollation.compare("", "") + eventName, 0);
        // With an 8-hour interval, a stored time one hour ago is too recent and returns; a stored
        // 0 makes the gap the whole clock value, so it sends.
        boolean tooFrequent = Math.abs(System.currentTimeMillis() - lastConversionTime) < interval;
        if (tooFrequent) {
            if (AnalyticsManager.appConfig.isDebug())
                Log.e(TextCollation.compare("",
                                ""),
                        TextCollation.compare("", "") + eventName);
            return;
        }
        if (AnalyticsManager.appConfig.isDebug())
            Log.e(TextCollation.compare("",
                            ""),
                    TextCollation.compare("", "") + eventName);
        // The stored time is updated right after the asynchronous send starts, whatever its
        // result, so a failed send still waits a full interval.
        EventUploader.sendEvent(eventName, null, ThrottledReporter::logResult);
        lastConversionTime = System.currentTimeMillis();
        AppPrefs.store.putLong(TextCollation.compare("", "") + eventName, lastConversionTime);
    }

    public static void logResult(Boolean result) {
        // Logs only on success and in debug builds.
        if (result && AnalyticsManager.appConfig.isDebug())
            Log.e(TextCollation.compare("", ""), TextCollation.compare("",
                    ""));
    }

    public static void reportDefault() {
        // 8 × 60 × 60 × 1000 = 28,800,000 ms, eight hours.
        report(TextCollation.compare("", ""), null,
                8 * 60 * 60 * 1000);
    }
}
