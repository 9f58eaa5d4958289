/*
 * Holds a contact's name, phone, email, street and a list of tags, and builds one from JSON text
 * using org.json's optional getters.
 */
package app.model5;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Contact implements Serializable {

    public String name;
    public String phone;
    public String email;
    public String street;
    /**
     * Stays null unless fromJson finds the tags array, because nothing else initializes it.
     */
    public List<String> tags;

    /**
     * Fields are filled in order. A malformed document leaves every field null. A missing tags
     * array throws only after the four strings are set, so those keep their values while tags
     * stays null.
     */
    public static Contact fromJson(String json)
    {
        Contact contact = new Contact();
        try {
            Strings3.AppLogger.text("","");
            JSONObject o = new JSONObject(json);
            contact.setStreet(o.optString(Strings3.AppLogger.text("",""),Strings3.AppLogger.text("","")));
            contact.setEmail(o.optString(Strings3.AppLogger.text("",""),Strings3.AppLogger.text("","")));
            // optString without a fallback gives an empty string when the key is absent, so phone
            // and name are non-null once the document has parsed.
            contact.setPhone(o.optString(Strings3.AppLogger.text("","")));
            Strings3.AppLogger.text("","");
            Strings3.AppLogger.text("","");
            contact.setName(o.optString(Strings3.AppLogger.text("","")));
            List<String> tags = new ArrayList<>();
            JSONArray array = o.getJSONArray(Strings3.AppLogger.text("",""));
            for (int i = 0; i < array.length(); i++) {
                tags.add(array.optString(i,""));
            }
            contact.setTags(tags);
        } catch (JSONException e) {
        }
        return contact;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getName()
    {
        return name;
    }

    public String getStreet()
    {
        return street;
    }

    public String getEmail()
    {
        return email;
    }

    public void setName(String name) {
        this.name = name;
    }
}
