/*
 * Static text helpers; the two checks delegate to TextUtils2, and getString resolves a string
 * resource through the application object.
 */
package util;

import com.blankj.utilcode.util.Utils;

import text.TextUtils2;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils2.isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return TextUtils2.isBlank(text);
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
