package device;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.AppUtils;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;

import app.analytics.AnalyticsManager;
import offerwall.OfferWallManager;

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

    public static String getVersionName(Context context) {
        return AppUtils.getAppVersionName(context.getPackageName());
    }

    /** GameSession.attach: the ids below are read through the application of the activity the game runs in. */
    public static void initialize(Activity activity) {
        Utils.init(activity.getApplication());
    }

    /** GameSession, after each login: the device's ids go out with the app's analytics. */
    public static void report(Activity activity) {
        HashMap<String, Object> ids = new HashMap<>();
        ids.put("device_id", getDeviceId());
        ids.put("ad_id", getAdvertisingId());
        OfferWallManager.getInstance().trackEvent("device", ids);
    }
}
