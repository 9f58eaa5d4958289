/*
 * Wraps one SharedPreferences file, named after this class, in a single static store, and reads
 * flags, the request count and the cached profile from it.
 */
package app.analytics;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/** The analytics preferences of the app: one-time event flags, the request count and the stored profile. */
public class AppPrefs extends PreferenceStore {
    public static final String REQUEST_COUNT = "request_count";
    public static final String PROFILE = "profile";
    /**
     * Built when the class is first loaded, so AnalyticsManager.appContext must already be set; a
     * null context would fail here.
     */
    public static final AppPrefs store = new AppPrefs(AnalyticsManager.appContext);

    public AppPrefs(Context context) {
        super(context.getSharedPreferences(AppPrefs.class.getName(), Context.MODE_PRIVATE));
    }

    public static boolean isFlagSet(String key) {
        // Presence alone counts. setFlag writes true, but any value stored under the key reads as
        // set.
        return store.prefs.contains(key);
    }

    public static void setFlag(String key) {
        store.prefs.edit().putBoolean(key, true).apply();
    }

    public static int getRequestCount() {
        return store.prefs.getInt(REQUEST_COUNT, 0);
    }

    /**
     * Null when nothing was stored or when the stored text is not valid JSON.
     */
    public static RemoteConfig loadProfile() {
        String json = store.prefs.getString(PROFILE, null);
        if (json == null) {
            return null;
        }
        try {
            return RemoteConfig.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }
}
