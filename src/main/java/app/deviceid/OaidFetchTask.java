/*
 * Runs on a worker thread to obtain the device identifier. It picks a vendor-specific IdFetcher
 * once, caches it in ProviderCache, asks it for the id and hands the outcome to handleResult. When
 * the fetcher reports support but returns no id, handleResult sleeps and reruns loadIds, keeping a
 * retry count in SharedPreferences. Otherwise it passes the id, or null, to the IdListener.
 */
package app.deviceid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.billing.util.TextCollation;

public class OaidFetchTask implements Runnable {
    public final Context context;
    public final IdListener callback;

    public OaidFetchTask(Context context, IdListener callback) {
        // Keeping the application context avoids holding a shorter-lived context while the task
        // sleeps between retries.
        this.context = context.getApplicationContext();
        this.callback = callback;
    }

    @Override
    public void run() {
        loadIds();
    }

    public final void loadIds() {
        IdFetcher.Callback fetchCallback = (isSupported, oaid) -> handleResult(isSupported, oaid);
        // The lookup and the fetch both run while holding the ProviderCache class lock, so
        // concurrent tasks fetch one after another.
        synchronized (ProviderCache.class) {
            if (context == null) {
                throw new RuntimeException(TextCollation.decode("", ""));
            }
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(TextCollation.decode("", ""));
            }
            // initialized stays true even when createProvider returns null, so an unmatched brand
            // is looked up only once and later calls go straight to the unsupported callback.
            if (ProviderCache.provider == null && !ProviderCache.initialized) {
                synchronized (ProviderCache.class) {
                    if (ProviderCache.provider == null && !ProviderCache.initialized) {
                        ProviderCache.provider = ProviderFactory.createProvider();
                        ProviderCache.initialized = true;
                    }
                }
            }
            IdFetcher provider = ProviderCache.provider;
            if (provider != null) {
                provider.fetchIds(context, fetchCallback);
            } else {
                fetchCallback.onFetched(false, null);
            }
        }
    }

    public final void handleResult(boolean isSupported, String oaid) {
        if (DeviceIds.isDebugMode()) {
            Log.e(TextCollation.decode("", ""), TextCollation.decode("", "") + oaid + TextCollation.decode("", "") + this);
        }

        // Only a supported fetcher with a null or empty id leads to a retry; an unsupported result
        // goes straight to the listener with its null id.
        if (TextUtils.isEmpty(oaid) && isSupported) {
            SharedPreferences prefs = context.getSharedPreferences(TextCollation.decode("", ""), Context.MODE_PRIVATE);
            int retryCount = prefs.getInt(TextCollation.decode("", ""), 0);
            if (DeviceIds.isDebugMode()) {
                Log.e(TextCollation.decode("", ""), TextCollation.decode("", "") + retryCount + TextCollation.decode("", ""));
            }
            // Retries at most three times, waiting a little longer each time
            int delaySeconds = retryCount == 0 ? 2 : retryCount == 1 ? 4 : retryCount == 2 ? 6 : 0;
            // Counts 0, 1 and 2 wait 2, 4 and 6 seconds and then retry; at 3 or more no retry
            // happens and the listener gets null.
            if (retryCount < 3) {
                try {
                    if (DeviceIds.isDebugMode()) {
                        Log.e(TextCollation.decode("", ""), TextCollation.decode("", "") + delaySeconds + TextCollation.decode("", ""));
                    }
                    TimeUnit.SECONDS.sleep(delaySeconds);
                    // The count is raised before retrying so the nested loadIds sees the new
                    // value; nothing here resets it, so the limit spans every run that shares
                    // these preferences.
                    context.getSharedPreferences(TextCollation.decode("", ""), Context.MODE_PRIVATE).edit()
                            .putInt(TextCollation.decode("", ""), retryCount + 1).apply();
                    // The retry runs nested inside the current fetch callback on the same thread,
                    // still holding the ProviderCache lock, so other tasks also wait through the
                    // sleep.
                    loadIds();
                    return;
                } catch (InterruptedException e) {
                    // An interrupt cancels the retry and falls through to reporting null.
                    e.printStackTrace();
                }
            }
            if (callback != null) {
                callback.onIdLoaded(null);
            }
        } else if (callback != null) {
            callback.onIdLoaded(oaid);
        }
    }
}
