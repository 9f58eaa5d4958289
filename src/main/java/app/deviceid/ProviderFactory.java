/*
 * Chooses an IdFetcher by matching Build.BRAND case-insensitively against fixed groups in order,
 * falls back to a Build.MANUFACTURER check, and returns null when nothing matches. It also holds
 * the static flags that InstalledServiceProvider writes. getOaid reads a value cached by
 * IdServiceClient, and when none is cached it starts a request and registers a content observer.
 */
package app.deviceid;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import app.billing.util.TextCollation;

public class ProviderFactory {
    public static boolean initialized = false;
    public static boolean supported = false;

    /**
     * Returns null when the service is unavailable; the second read of cachedValue finds a value
     * only if one was stored by the time it runs.
     */
    public static String getOaid(Context context) {
        IdServiceClient client = IdServiceClient.getInstance(context);
        String oaid = null;
        if (IdServiceClient.serviceAvailable) {
            oaid = IdServiceClient.cachedValue;
            if (oaid == null) {
                client.sendRequest(0, null);
                // The observer is registered once and kept in a static field; the true argument
                // also watches descendant URIs.
                if (IdServiceClient.settingsObserver == null) {
                    Context appContext = IdServiceClient.appContext;
                    IdServiceClient.settingsObserver = new SettingsObserver(IdServiceClient.instance, 0, null);
                    appContext.getContentResolver()
                            .registerContentObserver(Uri.parse(TextCollation.decode("", "")), true, IdServiceClient.settingsObserver);
                }
                oaid = IdServiceClient.cachedValue;
            }
        }
        return oaid;
    }

    public static IdFetcher createProvider() {
        String brand = Build.BRAND;
        if (DeviceIds.isDebugMode()) {
            Log.e(TextCollation.decode("", ""), TextCollation.decode("", "") + brand);
        }
        // An empty or null brand yields null, which OaidFetchTask treats as unsupported.
        if (TextUtils.isEmpty(brand)) {
            return null;
        }
        // Groups are tested top to bottom and the first match wins.
        if (brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", ""))) {
            return new ServiceBindProvider();
        }
        if (brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", ""))) {
            return new VendorProviderFour();
        }
        if (brand.equalsIgnoreCase(TextCollation.decode("", ""))) {
            return new ProviderIdFetcher();
        }
        if (brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", ""))) {
            return new InstalledServiceProvider();
        }
        if (brand.equalsIgnoreCase(TextCollation.decode("", "")) ||
                brand.equalsIgnoreCase(TextCollation.decode("", ""))) {
            return new VendorProviderThree();
        }
        // This check uses the manufacturer rather than the brand, so it catches devices whose
        // brand matched none of the groups above.
        if (Build.MANUFACTURER.equalsIgnoreCase(TextCollation.decode("", ""))) {
            return new ServiceIdFetcher();
        }
        return null;
    }
}
