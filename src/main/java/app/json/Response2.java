/*
 * Serializes the day with toJson, whose key names come from StringDecoder; the group field starts
 * as an empty Group2.
 */
package app.json;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

// One day of the check-in: its number, state, score and rewards
public class Response2 extends BaseModel {
    public String id = "";
    /**
     * flag and score have no getters; they are read from the public fields.
     */
    public boolean flag;
    public double score;
    public Section.Group2 group = new Section.Group2();

    public String getDay() {
        return id;
    }

    /**
     * Same value as getDay: both return id.
     */
    public String label() {
        return id;
    }

    public Section.Group2 getGroup() {
        return group;
    }

    public void setId(String id) {
        this.id = id;
    }

    // The day number is stored and read back under this name
    public void setType(String id) {
        this.id = id;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setGroup(Section.Group2 group) {
        this.group = group;
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode("", ""), id);
            obj.put(StringDecoder.decode("", ""), flag);
            obj.put(StringDecoder.decode("", ""), score);
            // Group2.toJson returns text, so the group is stored as a quoted JSON string rather
            // than a nested object; group must not be null here.
            obj.put(StringDecoder.decode("", ""), group.toJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
