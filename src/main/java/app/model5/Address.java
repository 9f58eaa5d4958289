/*
 * Holds a street, city and postcode as strings and builds one from JSON text. Every field starts
 * as an empty string, so a parse that fails still leaves a usable blank address.
 */
package app.model5;

import java.io.Serializable;

import app.util.JsonReader;

import org.json.JSONException;
import org.json.JSONObject;

public class Address implements Serializable {

    public String postcode;
    public String city;
    public String street;

    public Address() {
        this.street = "";
        this.city = "";
        this.postcode = "";

    }

    /**
     * Parses the text into a JSONObject and copies three string values into the new address. If
     * the text is not valid JSON, the exception is swallowed and the constructor's blank values
     * are returned instead of an error.
     */
    public static Address fromJson(String json) {
        Address address = new Address();
        try {
            JSONObject object = new JSONObject(json);
            address.setStreet(JsonReader.readString(object, Strings3.AppLogger.text("", ""), ""));
            address.setCity(JsonReader.readString(object, Strings3.AppLogger.text("",
                    ""),
                    ""));
            address.setPostcode(JsonReader.readString(object, Strings3.AppLogger.text("",
                            ""),
                    ""));
        } catch (JSONException e) {
        }
        return address;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setStreet(String street) {
        this.street = street;
    }
}
