package model;

import org.json.JSONObject;

/** One recommended offer of the remote configuration, as it came. */
public final class OfferItem {
    public final JSONObject json;

    public OfferItem(JSONObject json) {
        this.json = json;
    }
}
