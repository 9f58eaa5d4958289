// Stand-in for the FairBid SDK's device helpers (an ad service, not rebuilt).
package com.fyber.fairbid.internal;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import java.util.Locale;

public final class Utils {
    /** The SDK's clock. */
    public static final class ClockHelper {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }

    public boolean isRunningOnAmazonDevice() {
        return "Amazon".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for");
    }

    /** Whether the app's manifest declares the activity. */
    public static boolean activityExistsInPackage(Context context, Class<?> activity) {
        try {
            context.getPackageManager().getActivityInfo(new android.content.ComponentName(context, activity), 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** The object under the key, or an empty one. */
    public static org.json.JSONObject getJSONEntryOrEmpty(org.json.JSONObject json, String key) {
        org.json.JSONObject entry = json == null ? null : json.optJSONObject(key);
        return entry == null ? new org.json.JSONObject() : entry;
    }

    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    public static String getCountryIso(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String iso = telephony != null ? telephony.getNetworkCountryIso() : null;
        return iso == null || iso.isEmpty() ? Locale.getDefault().getCountry() : iso;
    }

    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
