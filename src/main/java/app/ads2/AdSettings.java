package app.ads2;

import game.GameConfig;

import app.ads4.AdManager;
import app.util.Prefs;

/** The ad units the ad controller loads (from the game config the ad engine starts with), and what it keeps of them. */
public class AdSettings {
    public static final String FIRST_RUN_KEY = "ad_settings_first_run";
    public static final String HIGHEST_PRICE_KEY = "ad_settings_highest_price";

    public static AdSettings instance;

    public static synchronized AdSettings getInstance() {
        if (instance == null) instance = new AdSettings();
        return instance;
    }

    public String getBannerUnitId() {
        GameConfig config = AdManager.getInstance().gameConfig;
        return config == null ? "" : config.bannerId;
    }

    public String getNativeUnitId() {
        GameConfig config = AdManager.getInstance().gameConfig;
        return config == null ? "" : config.nativeId;
    }

    public void markFirstRun() {
        Prefs.put(FIRST_RUN_KEY, true);
    }

    public void saveHighestPrice(double price) {
        Prefs.put(HIGHEST_PRICE_KEY, String.valueOf(price));
    }
}
