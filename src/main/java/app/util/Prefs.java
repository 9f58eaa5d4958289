package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/** The app's key-value store (one SharedPreferences file, read leniently: a value of another type gives the default). */
public final class Prefs {
    private Prefs() {
    }

    private static SharedPreferences prefs() {
        Context app = Utils.getApp();
        return new LenientPreferences(app.getSharedPreferences(app.getPackageName() + "_prefs", Context.MODE_PRIVATE));
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    public static void putString(String key, String value) {
        put(key, value);
    }

    public static void putLong(String key, long value) {
        put(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static String getStringOrDefault(String key, String defaultValue) {
        return getString(key, defaultValue);
    }

    public static CharSequence getCharSequence(String key, CharSequence defaultValue) {
        return prefs().getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Integer getInt(String key, int defaultValue) {
        return prefs().getInt(key, defaultValue);
    }

    public static Number getNumber(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    public static Long getLong(String key) {
        return getLong(key, 0L);
    }

    public static Long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static Float getFloat(String key, float defaultValue) {
        return prefs().getFloat(key, defaultValue);
    }

    public static Boolean getBoolean(String key, boolean defaultValue) {
        return prefs().getBoolean(key, defaultValue);
    }

    public static Boolean flag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public static void putList(String key, List<?> list) {
        put(key, new JSONArray(list).toString());
    }

    public static <T> List<T> getList(String key, Class<T> type) {
        List<T> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                if (type.isInstance(item)) list.add(type.cast(item));
            }
        } catch (Exception ignored) {
        }
        return list;
    }
}
