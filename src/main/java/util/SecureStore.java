package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** Ids kept apart from the other settings, in the app's private preferences file named after this class. */
public final class SecureStore {
    private SecureStore() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences(SecureStore.class.getName(), Context.MODE_PRIVATE);
    }

    public static String get(String key) {
        return prefs().getString(key, "");
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
