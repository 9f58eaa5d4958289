package app.analytics;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/** Fetches the attribution profile from the analytics server and keeps it; retries a failed request a few times. */
public class ThrottleManager {
    public static final ThrottleManager instance = new ThrottleManager();
    public static final int MAX_RETRIES = 3;
    public static final long RETRY_DELAY = 30 * 1000L;
    public int retryCount;

    public void start(boolean reset) {
        if (reset) {
            retryCount = 0;
        }
        request();
    }

    /** Goes on from a stored request state while fewer requests than allowed were made. */
    public void resume(JsonModel state) {
        if (AppPrefs.getRequestCount() < state.retries) {
            request();
        }
    }

    public void request() {
        String channel = AnalyticsManager.appConfig.getChannel();
        new JsonRequest(DeviceQuery.buildQuery(AnalyticsManager.appContext, TextUtils.isEmpty(channel) ? "" : channel),
                new JSONArray(), new JsonRequest.Callback() {
            @Override
            public void onSuccess(JSONObject response) {
                AppPrefs.store.prefs.edit()
                        .putString(AppPrefs.PROFILE, response.toString())
                        .putInt(AppPrefs.REQUEST_COUNT, AppPrefs.getRequestCount() + 1)
                        .apply();
            }

            @Override
            public void onError(int code, String message) {
                if (++retryCount < MAX_RETRIES) {
                    EventUploader.getHandler().postDelayed(ThrottleManager.this::request, RETRY_DELAY);
                }
            }
        }).postAsync();
    }
}
