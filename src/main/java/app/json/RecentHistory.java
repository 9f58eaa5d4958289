/*
 * Keeps a rolling list of HistoryEntry records and serializes it as a JSON array of each entry's
 * own JSON, wrapped in an object under a decoded key.
 */
package app.json;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecentHistory extends BaseModel {
    public List<HistoryEntry> entries = new ArrayList<>();

    /**
     * Drops the oldest entry at index 0 once an add pushes the size past ten, so the eleventh add
     * leaves entries two through eleven. Only one entry is removed per call, so a longer list set
     * through setEntries keeps its length.
     */
    public void addEntry(HistoryEntry newEntry) {
        entries.add(newEntry);
        if (entries.size() > 10) { // Limit to 10 recent entries
            entries.remove(0);
        }
    }

    public List<HistoryEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<HistoryEntry> entries) {
        this.entries = entries;
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            JSONArray entriesArray = new JSONArray();
            for (HistoryEntry entry : entries) {
                entriesArray.put(new JSONObject(entry.toJson()));
            }
            obj.put(StringDecoder.decode("", ""), entriesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
