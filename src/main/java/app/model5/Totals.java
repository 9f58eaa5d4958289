/*
 * Holds a list of named amounts and builds it from a JSON document in which each line is a string
 * parsed by Line.fromJson. A discount is also read but not kept.
 */
package app.model5;

import java.util.ArrayList;
import java.util.List;

import app.util.JsonReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Totals {

    public List<Line> lines;

    /**
     * lines is never null on a new instance, so an empty or failed parse yields an empty list.
     */
    public Totals() {
        this.lines = new ArrayList<>();
    }

    public static Totals fromJson(String json) {
        Totals t = new Totals();
        try {
            JSONObject object = new JSONObject(json);
            t.setDiscount(JsonReader.readDouble(object, Strings3.AppLogger.text("",
                    ""),
                    0.0));

            JSONArray array = JsonReader.readArray(object, Strings3.AppLogger.text("",
                    ""), new JSONArray());
            List<Line> list = new ArrayList<>();
            // Each array element is taken with getString and parsed as its own document. A
            // JSONException stops the loop and setLines is skipped, leaving the empty list from
            // the constructor.
            for (int i = 0; i < array.length(); i++) {
                String line = array.getString(i);
                list.add(Line.fromJson(line));
            }
            t.setLines(list);
        } catch (JSONException e) {
        }
        return t;
    }

    public List<Line> getLines() {
        return lines;
    }

    public void setLines(List<Line> lines) {
        this.lines = lines;
    }

    // Value is read but not kept.
    public void setDiscount(double d) {
    }

    /**
     * One named amount. Both fields are null on a new Line, and fromJson fills them unless the
     * text fails to parse as JSON.
     */
    public static class Line {
        public String name;
        public Double amount;

        public static Line fromJson(String json) {
            Line line = new Line();
            try {
                JSONObject object = new JSONObject(json);
                line.setName(JsonReader.readString(object, Strings3.AppLogger.text("",
                        ""), ""));
                line.setAmount(JsonReader.readDouble(object, Strings3.AppLogger.text("",
                        ""), 0.0));
            } catch (JSONException e) {
            }
            return line;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Double getAmount() {
            return amount;
        }

        public void setAmount(Double amount) {
            this.amount = amount;
        }
    }
}
