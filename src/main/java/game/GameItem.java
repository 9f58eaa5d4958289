package game;

import org.json.JSONObject;

/** One game entry of the remote game settings, as it came. */
public final class GameItem {
    public final JSONObject json;

    public GameItem(JSONObject json) {
        this.json = json;
    }
}
