// Stand-in for the Offer Wall SDK's user data (an ad service, not rebuilt): the publisher's user fields, handed out
// as a JSON text until they have been sent once.
package userdata;

import java.util.Map;
import java.util.TreeMap;
import org.json.JSONObject;

public final class CardGroup {
    private static final Map<String, Object> DATA = new TreeMap<>();
    private static boolean sent = true;

    private CardGroup() {
    }

    /** What the publisher's user-data setters call. */
    public static synchronized void put(String key, Object value) {
        DATA.put(key, value);
        sent = false;
    }

    /** The user data not yet sent, as JSON; null when there is none. */
    public static synchronized String getUserData() {
        return sent ? null : new JSONObject(DATA).toString();
    }

    public static synchronized void onUserDataSent() {
        sent = true;
    }
}
