/*
 * Represents one history record as two strings, action and detail, and serializes them into a JSON
 * object whose keys come from StringDecoder.decode.
 */
package app.json;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryEntry {
    public String action = "";
    public String detail = "";

    public HistoryEntry() {
    }

    public String getDetail() {
        return detail;
    }

    public String getAction() {
        return action;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Both fields start as empty strings, so both keys appear unless a setter stored null, which
     * org.json's put treats as removing that key.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode("", ""), action);
            obj.put(StringDecoder.decode("", ""), detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
