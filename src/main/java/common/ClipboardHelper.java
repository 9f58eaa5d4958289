package common;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.Uri;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;

import java.util.UUID;

import app.async.ImageUtils;
import text.TextUtils2;

public final class ClipboardHelper {
    // Server time less the device's uptime clock; -1 until a response has set it
    public static long serverOffset = -1L;

    private ClipboardHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils2.isEmpty(text);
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

    public static void copyText(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /** A store page link as the store app opens it (market://details?id=...); any other link stays as it is. */
    public static String toMarketUrl(String url) {
        Uri uri = Uri.parse(url);
        String id = uri.isHierarchical() ? uri.getQueryParameter("id") : null;
        return url.startsWith("http") && url.contains("/store/apps/details") && id != null ? "market://details?id=" + id : url;
    }

    public static int dpToPx(float dp) {
        return ImageUtils.dpToPx(dp);
    }

    public static int getScreenWidth() {
        return ScreenUtils.getScreenWidth();
    }
}
