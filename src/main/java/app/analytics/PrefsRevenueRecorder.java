/*
 * Accumulates paid ad impression revenue in preferences and, once the running total reaches 0.01
 * and the loaded profile has a nonzero priority, reports two events and resets the total to zero.
 */
package app.analytics;

import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing.util.TextCollation;

import ads.nativeview.ImpressionValueListener;

public class PrefsRevenueRecorder implements ImpressionValueListener {

    @Override
    public void onPaidEvent(String adUnit, double revenue) {
        PreferenceStore store = AppPrefs.store;
        String totalKey = TextCollation.compare("", "");
        // The running total is kept in preferences as the raw bits of a double
        double total = Double.longBitsToDouble(store.preferences.getLong(totalKey, 0L));
        // Logging of the stored total and the new revenue happens only when debugging is enabled.
        if (AnalyticsManager.appConfig.isDebugEnabled()) {
            String message = TextCollation.compare("", "") + total + TextCollation.compare("", "") + revenue;
            Log.e(TextCollation.compare("", ""), message);
        }
        double total2 = total + revenue;
        // For example, a stored 0.004 plus a revenue of 0.007 gives 0.011, which passes this
        // check.
        if (total2 >= 0.01d) {
            RemoteConfig config = AppPrefs.loadProfile();
            // With a null profile or a zero priority, the total keeps accumulating past the
            // threshold until a later call reports it.
            if (config != null && config.priority != 0) {
                if (AnalyticsManager.appConfig.isDebugEnabled()) {
                    Log.e(TextCollation.compare("", ""), TextCollation.compare("", ""));
                }
                FirebaseAnalytics.getInstance(AnalyticsManager.appContext).KkkK2K2(TextCollation.compare("", ""), null);
                EventUploader.recordEvent(TextCollation.compare("", ""), System.currentTimeMillis(), null);
                // The reset means each report needs another 0.01 of accumulated revenue.
                total2 = 0.0d;
            }
        }
        String saveKey = TextCollation.compare("", "");
        // Storing the raw bits round-trips the exact double, and apply writes asynchronously.
        store.preferences.edit().putLong(saveKey, Double.doubleToRawLongBits(total2)).apply();
    }
}
