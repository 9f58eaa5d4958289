/*
 * Turns a JSON configuration string into an AppConfig, with its nested ad ids in AdIds, and
 * exposes the values through getters. parse is the only path that fills the fields from JSON.
 * launch then hands this object to AnalyticsManager.start, but only while
 * AnalyticsManager.appConfig is still null.
 */
package app.analytics;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/** The SDK and analytics configuration, parsed from the JSON that {@link bootstrap.ConfigReader} reads. */
public class AppConfig {
    /**
     * Empty until parse fills it. optString gives "" for an absent key, so a missing key and an
     * empty value read the same.
     */
    public String id = "";
    public String serverUrl = "";
    public String remoteConfigKey = "";
    public boolean adEnabled;
    public boolean debug;
    public boolean resetPrefs;
    public String processName = "";
    public String userId = "";
    public String channel = "";
    public AdIds adIds = new AdIds();

    public static AppConfig parse(String json) {
        try {
            JSONObject object = new JSONObject(json);
            AppConfig config = new AppConfig();
            config.id = object.optString("id");
            config.serverUrl = object.optString("server_url");
            config.remoteConfigKey = object.optString("remote_config_key");
            // optBoolean yields false for an absent or non-boolean key, so each flag defaults to
            // off.
            config.adEnabled = object.optBoolean("ad_enabled");
            config.debug = object.optBoolean("debug");
            config.resetPrefs = object.optBoolean("reset_prefs");
            config.processName = object.optString("process_name");
            config.userId = object.optString("user_id");
            config.channel = object.optString("channel");
            // When "ad_ids" is absent or is not an object, adIds keeps the all-empty defaults from
            // its field initializers.
            JSONObject ids = object.optJSONObject("ad_ids");
            if (ids != null) {
                config.adIds.bannerId = ids.optString("banner");
                config.adIds.interstitialId = ids.optString("interstitial");
                config.adIds.rewardedId = ids.optString("rewarded");
                config.adIds.nativeId = ids.optString("native");
                config.adIds.offerWallId = ids.optString("offer_wall");
                config.adIds.trackingKey = ids.optString("tracking_key");
                config.adIds.appToken = ids.optString("app_token");
            }
            return config;
        } catch (JSONException e) {
            // Malformed JSON surfaces as an unchecked IllegalArgumentException wrapping the
            // JSONException, so callers need no throws clause.
            throw new IllegalArgumentException(e);
        }
    }

    /** Starts the app's own analytics with this configuration, unless they already run. */
    public void launch() {
        // Start runs only while AnalyticsManager.appConfig is null, so a config already held there
        // is kept and this one goes unused.
        if (AnalyticsManager.appConfig == null) {
            AnalyticsManager.start(Utils.getApp(), this);
        }
    }

    public String getId() {
        return id;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getRemoteConfigKey() {
        return remoteConfigKey;
    }

    public boolean isAdEnabled() {
        return adEnabled;
    }

    public boolean isDebug() {
        return debug;
    }

    /**
     * Returns the same flag as isDebug.
     */
    public boolean isDebugEnabled() {
        return debug;
    }

    public boolean shouldResetPrefs() {
        return resetPrefs;
    }

    public String getProcessName() {
        return processName;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Shortcut to adIds.appToken, so it reads "" unless parse found "app_token" under "ad_ids".
     */
    public String getAppToken() {
        return adIds.appToken;
    }

    public AdIds getAdIds() {
        return adIds;
    }

    /** The ad unit ids and tracking keys. */
    public static class AdIds {
        /**
         * Each id stays "" until parse copies it from the matching key under "ad_ids".
         */
        public String bannerId = "";
        public String interstitialId = "";
        public String rewardedId = "";
        public String nativeId = "";
        public String offerWallId = "";
        public String trackingKey = "";
        public String appToken = "";

        public String getBannerId() {
            return bannerId;
        }

        public String getInterstitialId() {
            return interstitialId;
        }

        public String getRewardedId() {
            return rewardedId;
        }

        public String getNativeId() {
            return nativeId;
        }

        public String getOfferWallId() {
            return offerWallId;
        }

        public String getTrackingKey() {
            return trackingKey;
        }

        public String getAppToken() {
            return appToken;
        }
    }
}
