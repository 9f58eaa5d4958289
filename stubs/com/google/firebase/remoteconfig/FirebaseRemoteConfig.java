// Stand-in for Firebase Remote Config (Firebase is not rebuilt): only the members the project calls; there is no server, so it holds no values.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** fetchAndActivate: completes at once; nothing new is activated. */
    public Task<Boolean> KkkK2kk() {
        return Tasks.forResult(false);
    }

    /** No value is held: "" as Remote Config answers for a key it lacks. */
    public String getString(String key) {
        return "";
    }

    /** No value is held: 0 as Remote Config answers for a key it lacks. */
    public double getDouble(String key) {
        return 0d;
    }
}
