package app.analytics;

import android.content.Context;
import android.content.pm.PackageManager;

/** Device values looked up once for the device query. */
public class AppCache {
    public static String versionCode;
    public static String versionName;
    public static String androidId;

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
