/*
 * Models lists of Group2, each a list of Row rewards with two flags; Group2 and Row turn
 * themselves into JSON text with key names from StringDecoder, while Section itself has no toJson.
 */
package app.json;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Section extends BaseModel {
    public List<Group2> groups = new ArrayList<>();

    public List<Group2> getGroups() {
        return groups;
    }

    public void setGroups(List<Group2> groups) {
        this.groups = groups;
    }

    // The rewards of one day, and whether they ask for an ad
    public static class Group2 {
        public boolean collapsed, hidden;
        public List<Row> rows = new ArrayList<>();

        /**
         * getItems and rewards both return the same rows list.
         */
        public List<Row> getItems() {
            return rows;
        }

        public List<Row> rewards() {
            return rows;
        }

        /**
         * requiresAd reads collapsed.
         */
        public boolean requiresAd() {
            return collapsed;
        }

        /**
         * Returns hidden, a boolean, not a list of groups.
         */
        public boolean getGroups() {
            return hidden;
        }

        public void setCollapsed(boolean collapsed) {
            this.collapsed = collapsed;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setRows(List<Row> rows) {
            this.rows = rows;
        }

        public String toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode("", ""), collapsed);
                obj.put(StringDecoder.decode("", ""), hidden);
                JSONArray array = new JSONArray();
                for (Row row : rows) {
                    // Each row's JSON text is parsed back into a JSONObject so it nests as an
                    // object; a row with key "a" and index 5 adds one object with those two values
                    // to the array.
                    array.put(new JSONObject(row.toJson()));
                }
                obj.put(StringDecoder.decode("", ""), array);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }
    }

    // One reward: its type and amount
    public static class Row {
        public String key = "";
        public int index;

        /**
         * getType and type return key; getCount and amount return index.
         */
        public String getType() {
            return key;
        }

        public int getCount() {
            return index;
        }

        public String type() {
            return key;
        }

        public int amount() {
            return index;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String toJson() {
            JSONObject obj = new JSONObject();
            try {
                obj.put(StringDecoder.decode("", ""), key);
                // index goes in as a JSON number, so index 50 reads back as 50, not "50".
                obj.put(StringDecoder.decode("", ""), index);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return obj.toString();
        }
    }
}
