/*
 * Keeps the game configuration JSON in one shared instance. It is loaded from Preferences under
 * the class name on first use and replaced by setRemoteConfig. The getters read from the parsed
 * object on each call, so they reflect the latest setRemoteConfig. Missing fields give empty
 * strings, empty lists or an empty object rather than null.
 */
package store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import game.GameItem;
import model.OfferItem;
import util.Preferences;

/** The game configuration from Remote Config: kept in the preferences and read back field by field. */
public final class GameConfigStore {
    public static final String KEY = GameConfigStore.class.getName();
    public static GameConfigStore instance;
    public JSONObject config;

    private GameConfigStore() {
        // With nothing stored yet the default value fails to parse, which gives an empty object.
        config = parse(Preferences.getInstance().prefs.getString(KEY, ""));
    }

    public static synchronized GameConfigStore getInstance() {
        if (instance == null) {
            instance = new GameConfigStore();
        }
        return instance;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    public void setRemoteConfig(String json) {
        config = parse(json);
        // The raw text is stored even when it fails to parse, so the same invalid text gives an
        // empty config again on the next start.
        Preferences.getInstance().putString(KEY, json);
    }

    public GameSettings getGameSettings() {
        return new GameSettings(config.optJSONArray("games"));
    }

    public List<OfferItem> getOfferItems() {
        List<OfferItem> items = new ArrayList<>();
        JSONArray array = config.optJSONArray("offers");
        // A missing or non-array offers field gives an empty list; an element that is not an
        // object becomes an OfferItem with null json.
        for (int i = 0; array != null && i < array.length(); i++) {
            items.add(new OfferItem(array.optJSONObject(i)));
        }
        return items;
    }

    public List<String> getPlacements() {
        List<String> placements = new ArrayList<>();
        JSONArray array = config.optJSONArray("placements");
        for (int i = 0; array != null && i < array.length(); i++) {
            // optString turns non-string elements into their text, so the number 3 becomes "3".
            placements.add(array.optString(i));
        }
        return placements;
    }

    public JSONObject getAdSettings() {
        JSONObject settings = config.optJSONObject("ad_settings");
        // When the field is present the live nested object is returned, so edits to it change the
        // in-memory config but not the stored text.
        return settings != null ? settings : new JSONObject();
    }

    public String getUserToken() {
        // optString gives an empty string when the key is missing.
        return config.optString("user_token");
    }

    public String getEndpoint() {
        return config.optString("endpoint");
    }

    public String getApiKey() {
        return config.optString("api_key");
    }

    public String getSecret() {
        return config.optString("secret");
    }

    public String getGameState() {
        return config.optString("game_state");
    }

    /** The games list of the configuration. */
    public static final class GameSettings {
        /**
         * Filled once in the constructor; elements that are not objects become GameItems with null
         * json.
         */
        public final List<GameItem> games = new ArrayList<>();

        public GameSettings(JSONArray array) {
            for (int i = 0; array != null && i < array.length(); i++) {
                games.add(new GameItem(array.optJSONObject(i)));
            }
        }

        public List<GameItem> getGames() {
            return games;
        }
    }
}
