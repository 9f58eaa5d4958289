/*
 * Lazily creates one process-wide wrapper around the default shared preferences and hands it out;
 * the first caller's context decides which preferences are opened, and the contexts of later calls
 * are ignored.
 */
package support.core.common.util;

import android.content.Context;
import app.util.LenientPreferences;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** The app's default shared preferences. */
public final class PrefsProvider {
    public static PrefsProvider instance;
    public final SharedPreferences preferences;

    private PrefsProvider(Context context) {
        // The application context is taken, so the singleton keeps no activity alive.
        preferences = new LenientPreferences(PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()));
    }

    public static synchronized PrefsProvider getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsProvider(context);
        }
        return instance;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
