package app.usage;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.analytics.TimeUtils;
import app.callback.ResultCallback;
import app.env.Environment2;
import app.util.Prefs;

/** The daily cap of rewarded videos: a counter of today's videos, reset when the day changes. */
public final class UsageGuard {
    public static final String DAY_KEY = "usage_guard_day";
    public static final String COUNT_KEY = "usage_guard_count";

    private UsageGuard() {
    }

    public static void resetDailyCounter() {
        long now = System.currentTimeMillis();
        if (!TimeUtils.isSameDay(Prefs.getLong(DAY_KEY, 0L), now)) {
            Prefs.put(DAY_KEY, now);
            Prefs.put(COUNT_KEY, 0);
        }
    }

    public static void checkUsageLimit(ResultCallback<Boolean> callback) {
        resetDailyCounter();
        callback.onResult(Prefs.getInt(COUNT_KEY, 0) < Environment2.getInstance().getDailyLimit());
    }

    public static void checkAndRecordUsage() {
        resetDailyCounter();
        Prefs.put(COUNT_KEY, Prefs.getInt(COUNT_KEY, 0) + 1);
    }

    public static LifecycleOwner orProcessLifecycle(LifecycleOwner owner) {
        return owner != null ? owner : ProcessLifecycleOwner.get();
    }
}
