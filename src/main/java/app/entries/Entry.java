/*
 * Keeps a shared static list of code and label pairs read from a JSON array. load replaces the
 * list with one Entry per array element, getEntries returns a copy, and clear empties it in place.
 */
package app.entries;

import java.util.ArrayList;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Entry {
    public int code;
    public String label;

    public static ArrayList<Entry> entries = new ArrayList<>();

    public Entry(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static ArrayList<Entry> getEntries() {
        return new ArrayList<>(entries);
    }

    public static void load() throws JSONException {
        // A new list for each load keeps repeated loads from piling up entries.
        entries = new ArrayList<>();

        String json = strings.StringDecoder.decode("", "");
        JSONArray jsonArray = new JSONArray(json);

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            // Missing keys give 0 and an empty label rather than an exception.
            Entry entry = new Entry(jsonObject.optInt(strings.StringDecoder.decode("", "")),
                    jsonObject.optString(strings.StringDecoder.decode("", "")));
            entries.add(entry);
        }
    }

    public static void clear() {
        entries.clear();
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        return strings.StringDecoder.decode("", "") + code + "'" + strings.StringDecoder.decode("", "") + label + "'}";
    }
}
