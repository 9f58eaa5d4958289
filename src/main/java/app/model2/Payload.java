/*
 * Wraps one content string and serializes it as a single-key JSON object whose key comes from
 * StringDecoder.
 */
package app.model2;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class Payload extends BaseModel {
    public String content;

    public void setContent(String content) { this.content = content; }

    /**
     * A null content yields an empty object, since org.json's put drops null values.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode("", ""), content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
