/*
 * Fetches the Play install referrer until one is stored and keeps it in the analytics preferences.
 * Later it attaches the referrer to the install event of a RemoteConfig profile. If start has not
 * saved a referrer before recordInstall runs, the event carries an empty string.
 */
package app.analytics;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Reads the install referrer once, and records the install event of a matching profile with it. */
public class InstallReferrerFetcher {
    public static final InstallReferrerFetcher instance = new InstallReferrerFetcher();
    public static final String REFERRER = "install_referrer";

    public void start() {
        // Once a referrer is stored, later starts do nothing. A failed or non-OK attempt stores
        // nothing, so the next start tries again.
        if (AppPrefs.store.prefs.contains(REFERRER)) {
            return;
        }
        InstallReferrerClient client = InstallReferrerClient.newBuilder(AnalyticsManager.appContext).build();
        client.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        AppPrefs.store.prefs.edit().putString(REFERRER, client.getInstallReferrer().getInstallReferrer()).apply();
                    } catch (Exception ignored) {
                    }
                }
                // The connection is closed after every setup result, OK or not.
                client.endConnection();
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
            }
        });
    }

    public void recordInstall(RemoteConfig config) {
        Map<String, Object> params = new HashMap<>();
        params.put(REFERRER, AppPrefs.store.prefs.getString(REFERRER, ""));
        EventUploader.recordEvent(config.url, System.currentTimeMillis(), params);
        // Matched is set both in memory and in the stored profile, so loadProfile later returns it
        // as matched. With no stored profile, the saved JSON holds only matched.
        config.matched = true;
        try {
            JSONObject profile = new JSONObject(AppPrefs.store.prefs.getString(AppPrefs.PROFILE, "{}"));
            AppPrefs.store.prefs.edit().putString(AppPrefs.PROFILE, profile.put("matched", true).toString()).apply();
        } catch (JSONException ignored) {
        }
    }
}
