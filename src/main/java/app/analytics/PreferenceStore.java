/*
 * Wraps a SharedPreferences in LenientPreferences once and exposes that one wrapper under two
 * names. putLong writes through it with apply, which saves asynchronously.
 */
package app.analytics;

import android.content.SharedPreferences;
import app.util.LenientPreferences;

/** The analytics preferences; both field names reach the same file. */
public class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences sharedPreferences) {
        prefs = new LenientPreferences(sharedPreferences);
        preferences = prefs;
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
