package util;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

/** Text helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }
}
