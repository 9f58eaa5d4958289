package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store (shared preferences of the application). Values are kept as text, so a key
 * read back as another type than it was written gives the default instead of failing.
 */
public final class Prefs {

    public static SharedPreferences prefs() {
        Context app = Utils.getApp();
        return app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        prefs().edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static Integer getInt(String key, int defValue) {
        try {
            return Integer.parseInt(prefs().getString(key, String.valueOf(defValue)));
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static boolean getBoolean(String key, boolean defValue) {
        String value = prefs().getString(key, null);
        return value == null ? defValue : Boolean.parseBoolean(value);
    }

    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(prefs().getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) list.add((T) array.get(i));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void putList(String key, List<?> list) {
        put(key, new JSONArray(list).toString());
    }
}
