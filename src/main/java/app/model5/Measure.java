/*
 * Pairs a unit string with a numeric value and writes them into a new JSONObject.
 */
package app.model5;

import org.json.JSONException;
import org.json.JSONObject;

public class Measure {

    public String unit;
    public double value;

    public Measure() {

    }

    public String getUnit() {
        return unit;
    }

    public double getValue() {
        return value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * put drops a key given null, so an unset unit adds no entry. A NaN or infinite value makes
     * put throw JSONException.
     */
    public JSONObject toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put(Strings3.AppLogger.text("", ""), unit);
        object.put(Strings3.AppLogger.text("", ""), value);
        return object;
    }

}
