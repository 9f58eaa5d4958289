package app.ads2;

import java.util.HashMap;

import ads.nativeview.Session;
import game.GameConfig;
import support.AdListener;

import app.util.Prefs;

/**
 * The ad units the ad controller loads and the host's ad listener (both handed over by AdManager.start), what it keeps
 * of them, and the ad engine's settings that the device reports read.
 */
public class AdSettings {
    public static final String FIRST_RUN_KEY = "ad_settings_first_run";
    public static final String HIGHEST_PRICE_KEY = "ad_settings_highest_price";

    public static AdSettings instance;
    public GameConfig gameConfig;
    public AdListener listener;

    public static synchronized AdSettings getInstance() {
        if (instance == null) instance = new AdSettings();
        return instance;
    }

    public String getBannerUnitId() {
        return gameConfig == null ? "" : gameConfig.bannerId;
    }

    public String getNativeUnitId() {
        return gameConfig == null ? "" : gameConfig.nativeId;
    }

    // the ad engine's events go to the host's ad listener
    public void logEvent(String name, HashMap<String, Object> params) {
        if (listener != null) listener.onData(name, params);
    }

    // impressions are verified while ads are enabled, for the engine's app id
    public boolean isEnabled() {
        return Session.isEnabled();
    }

    public boolean isDebug() {
        return Session.getConfig() != null && Session.getConfig().debugMode;
    }

    public String getSiteId() {
        return Session.getConfig() == null ? "" : Session.getConfig().appId;
    }

    public void markFirstRun() {
        Prefs.put(FIRST_RUN_KEY, true);
    }

    public void saveHighestPrice(double price) {
        Prefs.put(HIGHEST_PRICE_KEY, String.valueOf(price));
    }
}
