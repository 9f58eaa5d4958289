/*
 * Describes one session with eleven values, mostly strings plus a long duration, and writes them
 * into a JSON object whose keys come from StringDecoder.decode. Setters fill the fields before
 * toJson reads them.
 */
package app.json;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionRecord extends BaseModel {
    public long duration;
    public String status = null, region = null, title, name;
    /**
     * Only host and version get starting values, from StringDecoder.decode; the other strings
     * begin null like status and region.
     */
    public String note, tag, mode, host = StringDecoder.decode("", ""), timestamp, version = StringDecoder.decode("", "");

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getStatus() {
        return status;
    }

    public String getRegion() {
        return region;
    }

    public String getName() {
        return name;
    }

    /**
     * Null fields are left out, since org.json's put removes a key when given null, so a record
     * with only a name set yields at least name and duration. A JSONException is swallowed and the
     * object built so far is still returned.
     */
    public String toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode("", ""), name);
            object.put(StringDecoder.decode("", ""), title);
            object.put(StringDecoder.decode("", ""), duration);
            object.put(StringDecoder.decode("", ""), timestamp);
            object.put(StringDecoder.decode("", ""), note);
            object.put(StringDecoder.decode("", ""), tag);
            object.put(StringDecoder.decode("", ""), mode);
            object.put(StringDecoder.decode("", ""), status);
            object.put(StringDecoder.decode("", ""), region);
            object.put(StringDecoder.decode("", ""), host);
            object.put(StringDecoder.decode("", ""), version);
        } catch (JSONException e) {
        }
        return object.toString();
    }

    public long getDuration() {
        return duration;
    }

    public String getTitle() {
        return title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The value is stored unconverted; toJson writes it as a JSON number.
     */
    public void setDuration(long durationMinutes) {
        this.duration = durationMinutes;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
