package app.analytics;

import static app.billing.util.ResourceStrings.compare;

import org.json.JSONObject;

public class JsonModel {
    public String token;
    public String label;
    public int retries;
    public long expiry;

    public static JsonModel fromJson(JSONObject jsonModel) {
        JsonModel model =  new JsonModel();
        model.token = jsonModel.optString(compare("", ""));
        model.label = jsonModel.optString(compare("", ""));
        model.retries = jsonModel.optInt(compare("", ""), 0);
        model.expiry = jsonModel.optLong(compare("", ""), 0L);
        return model;
    }
}
