/*
 * Static helpers for screen width, date text, a once-per-day check kept in Prefs, activity
 * liveness and empty strings. isNewDay relies on formatDate: it compares the stored date text with
 * today's and writes today's back when they differ.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.Prefs;

public class DeviceUtils {

    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(StringCipher.decrypt("", ""));
        // Callers get -1 when the window service is unavailable, so they must check for a negative
        // width.
        if (wm == null) return -1;
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static String formatDate(long millis) {
        // Locale.ENGLISH keeps the output the same on every device locale, and a new formatter per
        // call shares no state between threads.
        return new SimpleDateFormat(StringCipher.decrypt("", ""), Locale.ENGLISH).format(new Date(millis));
    }

    public static boolean isNewDay() {
        String savedDate = Prefs.getString(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        // This branch handles the case where the key still holds its default value because nothing
        // has been stored yet.
        if (savedDate.equals(StringCipher.decrypt("", ""))) {
            Prefs.putString(StringCipher.decrypt("", ""), formatDate(System.currentTimeMillis()));
            return true;
        } else if (!savedDate.equals(formatDate(System.currentTimeMillis()))) {
            Prefs.putString(StringCipher.decrypt("", ""), formatDate(System.currentTimeMillis()));
            return true;
        }
        return false;
    }

    public static boolean isActivityAlive(Activity activity) {
        // isDestroyed exists only from API 17, so on older versions only isFinishing is checked.
        return activity != null && !activity.isFinishing() && !(Build.VERSION.SDK_INT >= 17 && activity.isDestroyed());
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
