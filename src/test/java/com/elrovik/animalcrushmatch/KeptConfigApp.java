package com.elrovik.animalcrushmatch;

import android.preference.PreferenceManager;

import store.GameConfigStore;

/**
 * The app as a later launch finds it (the start's application, not the manifest's): the remote config given in the
 * system property "config" is kept in the default preferences, as the app's fetch keeps it, before the app starts.
 */
public class KeptConfigApp extends App {
    @Override
    public void onCreate() {
        String config = System.getProperty("config");
        if (config != null) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString(GameConfigStore.KEY, config).commit();
        }
        super.onCreate();
    }
}
