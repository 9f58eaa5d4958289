package app.env;

import org.json.JSONObject;

import app.ads4.AdManager;
import app.limits.AdLimitConfig;

/**
 * The ad settings of this run: interstitial limits, idle rounds between extra ads, daily rewarded-video cap. They come
 * from the ad settings that the remote config hands to AdManager; a setting it does not give keeps its default
 * (no interstitial, no extra ad, no cap).
 */
public class Environment2 {
    public static Environment2 instance;

    public AdLimitConfig adLimitConfig = new AdLimitConfig();
    public int adInterval = Integer.MAX_VALUE;
    public int dailyLimit = Integer.MAX_VALUE;

    public static synchronized Environment2 getInstance() {
        if (instance == null) instance = new Environment2();
        return instance;
    }

    private static JSONObject settings() {
        JSONObject settings = AdManager.getInstance().adSettings;
        return settings != null ? settings : new JSONObject();
    }

    public AdLimitConfig getAdLimitConfig() {
        adLimitConfig.maxCount = settings().optInt("interstitial_max_count", adLimitConfig.maxCount);
        adLimitConfig.minInterval = settings().optInt("interstitial_interval", adLimitConfig.minInterval);
        return adLimitConfig;
    }

    public int getAdInterval() {
        return settings().optInt("idle_rounds", adInterval);
    }

    public int getDailyLimit() {
        return settings().optInt("daily_video_limit", dailyLimit);
    }
}
