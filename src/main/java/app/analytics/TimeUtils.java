/*
 * Static helpers for stored counters and calendar days; initialize uses isSameDay to decide
 * whether the first-week counter reset applies.
 */
package app.analytics;

import java.util.Calendar;

import app.billing.util.ResourceStrings;

public class TimeUtils {

    public static int getStoredInt(String key) {
        // Stored ints sit under a fixed key prefix; an absent key reads as 0.
        return AppPrefs.store.prefs.getInt(ResourceStrings.getString("", "") + key, 0);
    }

    /**
     * Compares dates in the default time zone, so 23:59 and 00:01 the next day are different days.
     * A zero on either side returns false.
     */
    public static boolean isSameDay(long time1, long time2) {
        if (time1 == 0 || time2 == 0) {
            return false;
        }
        Calendar calendar1 = Calendar.getInstance();
        calendar1.setTimeInMillis(time1);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(time2);
        return calendar1.get(Calendar.ERA) == calendar2.get(Calendar.ERA)
                && calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR)
                && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR);
    }
}
