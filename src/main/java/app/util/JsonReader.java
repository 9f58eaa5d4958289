package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads one value of a JSON object; the fallback stands when the key is missing or holds another type. */
public final class JsonReader {
    private JsonReader() {
    }

    public static String readString(JSONObject object, String key, String fallback) {
        return object.optString(key, fallback);
    }

    public static int readInt(JSONObject object, String key, int fallback) {
        return object.optInt(key, fallback);
    }

    public static double readDouble(JSONObject object, String key, double fallback) {
        return object.optDouble(key, fallback);
    }

    public static boolean readBoolean(JSONObject object, String key, boolean fallback) {
        return object.optBoolean(key, fallback);
    }

    public static JSONArray readArray(JSONObject object, String key, JSONArray fallback) {
        JSONArray array = object.optJSONArray(key);
        return array != null ? array : fallback;
    }

    public static String optString(JSONObject object, String key, String fallback) {
        return readString(object, key, fallback);
    }

    public static int optInt(JSONObject object, String key, int fallback) {
        return readInt(object, key, fallback);
    }

    public static double optDouble(JSONObject object, String key, double fallback) {
        return readDouble(object, key, fallback);
    }

    public static boolean optBoolean(JSONObject object, String key, boolean fallback) {
        return readBoolean(object, key, fallback);
    }

    public static JSONArray optJSONArray(JSONObject object, String key, JSONArray fallback) {
        return readArray(object, key, fallback);
    }

    public static long getLong(JSONObject object, String key, long fallback) {
        return object.optLong(key, fallback);
    }
}
