/*
 * Holds a list of Profile objects and turns it into JSON: each Profile's own toJson string is
 * parsed back into a JSONObject, collected in a JSONArray, and stored in a wrapping object under a
 * key from StringDecoder.decode.
 */
package app.json;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EntryList extends BaseModel {
    public List<Profile> entries = new ArrayList<>();

    public List<Profile> getEntries() {
        return entries;
    }

    public void setEntries(List<Profile> entries) {
        this.entries = entries;
    }

    /**
     * The array is attached only after the loop, so if any Profile's JSON fails to parse, the
     * stack trace is printed and an empty object is returned.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            JSONArray entriesArray = new JSONArray();
            for (Profile entry : entries) {
                entriesArray.put(new JSONObject(entry.toJson()));
            }
            obj.put(StringDecoder.decode("", ""), entriesArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
