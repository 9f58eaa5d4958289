package app.env;

import app.limits.AdLimitConfig;

/** The ad settings of this run: interstitial limits, idle rounds between extra ads, daily rewarded-video cap. */
public class Environment2 {
    public static Environment2 instance;

    public AdLimitConfig adLimitConfig = new AdLimitConfig();
    public int adInterval = Integer.MAX_VALUE;
    public int dailyLimit = Integer.MAX_VALUE;

    public static synchronized Environment2 getInstance() {
        if (instance == null) instance = new Environment2();
        return instance;
    }

    public AdLimitConfig getAdLimitConfig() {
        return adLimitConfig;
    }

    public int getAdInterval() {
        return adInterval;
    }

    public int getDailyLimit() {
        return dailyLimit;
    }
}
