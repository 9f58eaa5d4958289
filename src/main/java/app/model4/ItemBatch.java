/*
 * Parses a JSON object into a version number and a list of items, each item itself parsed from a
 * JSON string into a name, index and size. Keys are read through StringCipher and JsonReader with
 * fallbacks of zero, an empty array and an empty name. Parse failures are swallowed, so callers
 * always get an object back, possibly with fields left at their defaults.
 */
package app.model4;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.device2.StringCipher;

import app.util.JsonReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemBatch implements Serializable {
    public int version;
    public List<ItemBatch.Item> items;

    public static ItemBatch fromJson(String json) {
        ItemBatch out = new ItemBatch();
        try {
            JSONObject root = new JSONObject(json);

            // On a malformed root the catch skips everything, so version stays 0 and items stays
            // null, and getItems can then return null.
            out.setVersion(JsonReader.optInt(root, StringCipher.decrypt("", ""), 0));
            List<ItemBatch.Item> items = new ArrayList<>();
            JSONArray array = JsonReader.optJSONArray(root, StringCipher.decrypt("", ""),
                    new JSONArray()
            );
            // Each element is read as a string and parsed on its own; an element that fails inside
            // Item.fromJson yields an item with default fields instead of stopping the loop.
            for (int i = 0; i < array.length(); i++) {
                items.add(ItemBatch.Item.fromJson(array.getString(i)));
            }
            out.setItems(items);
        } catch (JSONException ignored) {}
        return out;
    }

    public List<ItemBatch.Item> getItems() {
        return items;
    }

    public int getVersion() {
        return version;
    }

    public void setItems(List<ItemBatch.Item> items) {
        this.items = items;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    /**
     * One entry of the batch; when its JSON fails to parse it keeps Java defaults, a null name and
     * zero index and size.
     */
    public static class Item implements Serializable {
        public String name;
        public int size;
        public int index;

        public static ItemBatch.Item fromJson(String json) {
            ItemBatch.Item out = new ItemBatch.Item();
            try {
                JSONObject root = new JSONObject(json);
                out.setName(JsonReader.optString(root, StringCipher.decrypt("", ""), ""));
                out.setIndex(JsonReader.optInt(root, StringCipher.decrypt("", ""), 0));
                out.setSize(JsonReader.optInt(root, StringCipher.decrypt("", ""), 0));
            } catch (JSONException ignored) {}
            return out;
        }

        public String getName() {
            return name;
        }

        public int getSize() {
            return size;
        }

        public int getIndex() {
            return index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }
}
