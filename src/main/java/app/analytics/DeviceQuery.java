package app.analytics;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import static app.billing.util.ResourceStrings.compare;

public class DeviceQuery {
    public static String metaValue;

    public static String buildQuery(Context context, String event) {
        StringBuilder builder = new StringBuilder(event);
        String first;
        String second;
        if (event.contains(compare("", ""))) {
            first = "";
            second = "";
        } else {
            first = "";
            second = "";
        }
        builder.append(compare(first, second));
        Map<String, Object> map = new HashMap<>();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        map.put(compare("", ""), metrics.widthPixels);
        map.put(compare("", ""), metrics.heightPixels);
        map.put(compare("", ""), Build.MODEL);
        map.put(compare("", ""), Build.MANUFACTURER);
        map.put(compare("", ""), Build.BRAND);
        map.put(compare("", ""), Build.VERSION.SDK_INT);
        map.put(compare("", ""), Locale.getDefault().getCountry());
        map.put(compare("", ""), Locale.getDefault().getLanguage());
        map.put(compare("", ""), TimeZone.getDefault().getID());
        String carrier = "";
        try {
            TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(compare("", "")));
            carrier = telephonyManager != null ? telephonyManager.getNetworkOperator() : "";
        } catch (Throwable e) {
            e.printStackTrace();
        }
        map.put(compare("", ""), carrier);
        int connection = 0;
        try {
            if (AppCache.hasPermission(context, compare("", ""))) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(compare("", ""));
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    connection = telephonyManager.getNetworkType();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put(compare("", ""), connection);
        String advertisingId = Identity.getInstance().getAdvertisingId();
        map.put(compare("", ""), advertisingId);
        if (AppCache.versionCode == null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                AppCache.versionCode = String.valueOf(info.versionCode);
            } catch (Throwable e) {
                e.printStackTrace();
                AppCache.versionCode = "";
            }
        }
        map.put(compare("", ""), AppCache.versionCode);
        if (AppCache.versionName == null) {
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                AppCache.versionName = info.versionName;
            } catch (Throwable e) {
                e.printStackTrace();
                AppCache.versionName = "";
            }
        }
        map.put(compare("", ""), AppCache.versionName);
        if (AppCache.androidId == null) {
            try {
                AppCache.androidId = Settings.Secure.getString(context.getContentResolver(),
                        compare("", ""));
            } catch (Exception e) {
                AppCache.androidId = "";
            }
        }
        map.put(compare("", ""), AppCache.androidId);
        String packageName = context.getPackageName();
        map.put(compare("", ""), packageName);
        String attribution = "";
        map.put(compare("", ""), (TextUtils.isEmpty(AnalyticsManager.adId)) ? "" : AnalyticsManager.adId);
        String token = AnalyticsManager.appConfig.getAppToken();
        map.put(compare("", ""), token);
        map.put(compare("", ""), compare("", ""));
        if (TextUtils.isEmpty(metaValue)) {
            String test;
            try {
                PackageManager packageManager = AnalyticsManager.appContext.getPackageManager();
                String packageName1 = AnalyticsManager.appContext.getPackageName();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName1, PackageManager.GET_META_DATA);
                Bundle bundle = applicationInfo.metaData;
                if (bundle != null) {
                    test = bundle.getString(compare("", ""), compare("", ""));
                    Log.e(compare("", ""), compare("", "") + test);
                } else {
                    test = compare("", "");
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                test = compare("", "");
            }
            metaValue = test;
        }
        map.put(compare("", ""), metaValue);
        Long installTime = AnalyticsManager.getInstallTime();
        map.put(compare("", ""), installTime);
        String installer = AnalyticsManager.appContext.getPackageManager().getInstallerPackageName(AnalyticsManager.appContext.getPackageName());
        map.put(compare("", ""), !TextUtils.isEmpty(installer) ? installer : attribution);
        long eventTimeMs = System.currentTimeMillis();
        map.put(compare("", ""), eventTimeMs);
        if (!TextUtils.isEmpty(AnalyticsManager.lastTrackedEvent))
            map.put(compare("", ""), AnalyticsManager.lastTrackedEvent);
        // Stored counter: the current value is sent, the next one is saved
        AppPrefs prefs = Storage.appPrefs;
        long eventIndex = prefs.preferences.getLong(compare("", ""), 1L);
        prefs.preferences.edit().putLong(compare("", ""), 1L + eventIndex).apply();
        map.put(compare("", ""), eventIndex);
        for (Map.Entry<String, Object> entry :
                map.entrySet()) {
            builder.append(entry.getKey());
            builder.append(compare("", ""));
            Object value = entry.getValue();
            value = value instanceof String ? Uri.encode((String) value) : value;
            builder.append(value).append(compare("", ""));
        }
        builder.deleteCharAt(builder.length() - 1);
        return builder.toString();
    }
}
