// Stand-in for the FairBid SDK's tracking ids (an ad service, not rebuilt): an install id made once and kept in the
// app's preferences, and this run's session id.
package com.fyber.fairbid.internal;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class TrackingIDsUtils {
    private final SharedPreferences preferences;
    private final String sdkSessionId = UUID.randomUUID().toString();

    public TrackingIDsUtils(Context context) {
        this.preferences = context.getSharedPreferences("fairbid_tracking_ids", Context.MODE_PRIVATE);
    }

    public synchronized String getInstallId() {
        String id = preferences.getString("install_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("install_id", id).apply();
        }
        return id;
    }

    public String getSdkSessionId() {
        return sdkSessionId;
    }
}
