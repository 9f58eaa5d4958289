/*
 * Returns the device's Android ID, read from Settings.Secure through the given Context, and caches
 * it in a static field so later calls skip the lookup. When fallback is enabled and no ID was
 * read, an empty string is cached instead.
 */
package app.deviceid;

import android.content.Context;
import android.provider.Settings;

import app.billing.util.TextCollation;

public class AndroidIdCache {
    public static String cachedAndroidId;

    public static String getAndroidId(Context context) {
        if (cachedAndroidId != null) {
            return cachedAndroidId;
        }
        if (context != null) {
            try {
                cachedAndroidId = Settings.Secure.getString(
                        context.getContentResolver(),
                        TextCollation.compare("",""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null result is retried on the next call unless this branch stores the empty fallback,
        // which then sticks for the life of the process.
        if (DeviceIds.isFallbackEnabled() && null == cachedAndroidId) {
            cachedAndroidId = "";
        }
        return cachedAndroidId;
    }
}
