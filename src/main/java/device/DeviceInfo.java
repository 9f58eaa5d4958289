package device;

import android.provider.Settings;

import com.blankj.utilcode.util.Utils;

import app.analytics.AnalyticsManager;

/** Device ids: the Android id, and the advertising id that the app's analytics fetched. */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    public static String getDeviceId() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getAdvertisingId() {
        return AnalyticsManager.adId == null ? "" : AnalyticsManager.adId;
    }
}
