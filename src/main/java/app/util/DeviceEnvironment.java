package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import app.async.MainThread2;
import app.callback.ResultCallback;

/** The device id (android_id), read once off the main thread and kept in memory. */
public final class DeviceEnvironment {
    public static volatile String deviceId = "";

    private DeviceEnvironment() {
    }

    @SuppressLint("HardwareIds")
    public static String fetchDeviceIdAsync(Context context, ResultCallback<String> callback) {
        if (!deviceId.isEmpty()) {
            if (callback != null) callback.onResult(deviceId);
            return deviceId;
        }
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
            deviceId = id == null ? "" : id;
            if (callback != null) MainThread2.runOnMainThread(() -> callback.onResult(deviceId));
        }).start();
        return deviceId;
    }
}
