/*
 * Response snapshot of six doubles, two strings, an int index and a list of Album entries. toJson
 * turns it into one JSON object with the entries as a nested array. Four double getters and
 * getToken return open, close, volume, average and label under other names, and
 * SessionManager.applyResponse reads the snapshot through those names. Keys come from
 * StringDecoder calls.
 */
package app.model2;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Snapshot extends BaseModel {
    public double open, close, volume, average, high, low;
    public String symbol = "", label = "";
    public int index;
    public List<Album> entries = new ArrayList<>();

    public String getSymbol() { return symbol; }
    public void setSymbol(String symbol) { this.symbol = symbol; }

    public List<Album> getEntries() { return entries; }
    public void setEntries(List<Album> entries) { this.entries = entries; }

    public void setOpen(double open) { this.open = open; }
    public void setClose(double close) { this.close = close; }
    public void setVolume(double volume) { this.volume = volume; }
    public void setAverage(double average) { this.average = average; }
    public void setHigh(double high) { this.high = high; }
    public void setLow(double low) { this.low = low; }
    public void setLabel(String label) { this.label = label; }
    public void setIndex(int index) { this.index = index; }

    // Its reader takes the first four amounts in order, and the other text as the token
    public double getExpiresAt() { return open; }
    /**
     * getFeedUrl, getId and getRequestId return close, volume and average as doubles. high, low
     * and index have no getter at all.
     */
    public double getFeedUrl() { return close; }
    public double getId() { return volume; }
    public double getRequestId() { return average; }
    /**
     * getToken returns label, not symbol; symbol is read through getSymbol.
     */
    public String getToken() { return label; }

    /**
     * Fields are put in declaration order, and the entries array goes last. Each Album is written
     * through its own toJson text, which is parsed back into a JSONObject before it joins the
     * array.
     */
    public String toJson() {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode("", ""), open);
            obj.put(StringDecoder.decode("", ""), close);
            obj.put(StringDecoder.decode("", ""), volume);
            obj.put(StringDecoder.decode("", ""), average);
            obj.put(StringDecoder.decode("", ""), high);
            obj.put(StringDecoder.decode("", ""), low);
            obj.put(StringDecoder.decode("", ""), symbol);
            obj.put(StringDecoder.decode("", ""), label);
            obj.put(StringDecoder.decode("", ""), index);
            JSONArray arr = new JSONArray();
            for (Album album : entries) {
                // If an Album's text does not parse as a JSON object, JSONException jumps to the
                // catch, and the array is never attached to the output.
                arr.put(new JSONObject(album.toJson()));
            }
            obj.put(StringDecoder.decode("", ""), arr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }
}
