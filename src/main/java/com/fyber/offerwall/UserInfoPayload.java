/*
 * Builds a JSON object holding the current user id, read once at construction. A null id is stored
 * as JSONObject.NULL, so the "user_id" key is written even without a user id.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.user.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfoPayload {
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    static {
        // The shared formatter renders times in UTC rather than the device's time zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public final JSONObject payload = new JSONObject();

    public UserInfoPayload() {
        try {
            final String userId = UserInfo.getUserId();
            if (userId != null) {
                payload.put("user_id",userId);
            } else {
                payload.put("user_id", JSONObject.NULL);
            }
        } catch (JSONException ignored) {}
    }
}
