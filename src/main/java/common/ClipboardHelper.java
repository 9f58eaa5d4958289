package common;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.blankj.utilcode.util.Utils;

import java.util.UUID;

public final class ClipboardHelper {
    // Server time less the device's uptime clock; -1 until a response has set it
    public static long serverOffset = -1L;

    private ClipboardHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** A fresh one-time token for a signed request. */
    public static String nextToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The package whose version keys the local caches: the app itself. */
    public static String defaultSource() {
        return Utils.getApp().getPackageName();
    }

    public static int resolveVersion(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
