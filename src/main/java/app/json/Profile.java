/*
 * Holds one recommended app and writes it back out as JSON through toJson, whose key names come
 * from StringDecoder.
 */
package app.json;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseModel;

import strings.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// A recommended app: its name, icon, package, store link and descriptions by locale
public class Profile extends BaseModel {
    /**
     * The strings and the list start empty, so getters return no null unless a setter stores one.
     */
    public String name = "", iconUrl = "", packageName = "", storeUrl = "";
    /**
     * installed can be set and read, but toJson does not write it.
     */
    public boolean enabled, installed;
    public List<Setting> settings = new ArrayList<>();

    public String getName() {
        return name;
    }

    /**
     * Same value as getName.
     */
    public String getTitle() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getStoreUrl() {
        return storeUrl;
    }

    /**
     * Same value as getStoreUrl.
     */
    public String getTarget() {
        return storeUrl;
    }

    public boolean isInstalled() {
        return installed;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Writes iconUrl, as setOwner writes packageName and setVersion writes storeUrl.
     */
    public void setTheme(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setOwner(String packageName) {
        this.packageName = packageName;
    }

    public void setVersion(String storeUrl) {
        this.storeUrl = storeUrl;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    public String toJson() {
        JSONObject obj = new JSONObject();
        // On a JSONException the trace is printed and the object built so far is returned, so
        // later fields may be missing.
        try {
            obj.put(StringDecoder.decode("", ""), name);
            obj.put(StringDecoder.decode("", ""), iconUrl);
            obj.put(StringDecoder.decode("", ""), packageName);
            obj.put(StringDecoder.decode("", ""), storeUrl);
            obj.put(StringDecoder.decode("", ""), enabled);
            JSONArray array = new JSONArray();
            // settings must not be null here; each Setting becomes its own object of key and
            // value.
            for (Setting setting : settings) {
                JSONObject item = new JSONObject();
                item.put(StringDecoder.decode("", ""), setting.key);
                item.put(StringDecoder.decode("", ""), setting.value);
                array.put(item);
            }
            obj.put(StringDecoder.decode("", ""), array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    // A description of the app in one locale
    public static class Setting {
        public String key = "", value = "";

        /**
         * getLocale returns key, while getLabel and getContent both return value.
         */
        public String getLocale() {
            return key;
        }

        public String getLabel() {
            return value;
        }

        public String getContent() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
