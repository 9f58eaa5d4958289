// Stand-in for Firebase Analytics (Firebase is not rebuilt): events go to android.util.Log; the app instance id is generated once and kept.
package com.google.firebase.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    private final Context context;

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics(context.getApplicationContext());
        return instance;
    }

    public Task<String> getAppInstanceId() {
        SharedPreferences prefs = context.getSharedPreferences("firebase_analytics", Context.MODE_PRIVATE);
        synchronized (this) {
            String id = prefs.getString("app_instance_id", null);
            if (id == null) {
                // Made and kept on the device, unlike Firebase Analytics, whose app instance id
                // comes from its own service.
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("app_instance_id", id).apply();
            }
            return Tasks.forResult(id);
        }
    }

    /** logEvent */
    public void KkkK2K2(String name, Bundle params) {
        // The event is only written to the log, where Firebase Analytics would upload it.
        Log.i(TAG, "event " + name + (params == null ? "" : " " + params));
    }
}
