/*
 * Lazily built, process-wide accessor for the default shared preferences of the app object from
 * Utils.getApp, with typed get and put helpers.
 */
package util;

import android.content.SharedPreferences;
import app.util.LenientPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

/** The SDK's key-value settings, kept in the app's default shared preferences. */
public final class Preferences {
    public static Preferences instance;
    public final SharedPreferences prefs;

    private Preferences() {
        prefs = new LenientPreferences(PreferenceManager.getDefaultSharedPreferences(Utils.getApp()));
    }

    /**
     * Synchronized, so concurrent first calls build only one instance.
     */
    public static synchronized Preferences getInstance() {
        if (instance == null) {
            instance = new Preferences();
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        // Each put opens its own editor and applies it, so several puts are separate commits.
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
