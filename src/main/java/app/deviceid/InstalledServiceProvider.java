/*
 * Checks that a particular service package is installed and records the outcome in
 * ProviderFactory's static flags. If it is installed, it binds that service through the
 * process-wide OaidServiceClient and asks it for the identifier. Binding, waiting for the
 * connection and querying all happen under the client's monitor, so only one caller at a time can
 * do them. It reports unsupported when the package is missing, and otherwise reports supported
 * with the identifier or an empty string.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import app.billing.util.TextCollation;

public class InstalledServiceProvider implements IdFetcher {
    @Override
    public void fetchIds(Context context, final IdFetcher.Callback callback) {
        String id;
        // The service app must be installed with a version code of at least 1
        boolean installed;
        try {
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(TextCollation.decode("", ""), 0);
            // getLongVersionCode exists only from API 28, so older releases read the int
            // versionCode field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                installed = info != null && info.getLongVersionCode() >= 1L;
            } else {
                installed = info != null && info.versionCode >= 1;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            installed = false;
        }
        // The flags record installation only, and are set before any bind is tried, so a later
        // bind failure leaves supported true.
        ProviderFactory.supported = installed;
        ProviderFactory.initialized = true;
        if (!ProviderFactory.supported) {
            if (DeviceIds.isDebugMode()) {
                Log.e(TextCollation.decode("", ""), TextCollation.decode("", ""));
            }
            callback.onFetched(false, null);
            return;
        }
        final OaidServiceClient serviceClient = OaidServiceClient.Holder.instance;
        Context appContext = context.getApplicationContext();
        final String action = TextCollation.decode("", "");
        synchronized (serviceClient) {
            // onServiceConnected is delivered on the main thread, so waiting here on that thread
            // could not be woken before the timeout, and the call is refused instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException(TextCollation.decode("", ""));
            }
            fetch:
            {
                // A connection kept from an earlier call is reused, and binding happens only when
                // none is held.
                if (serviceClient.service == null) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(TextCollation.decode("", ""), TextCollation.decode("", "")));
                    intent.setAction(TextCollation.decode("", ""));
                    // Flag value 1 is Context.BIND_AUTO_CREATE.
                    boolean bindSuccess = appContext.bindService(intent, serviceClient.connection, 1);
                    if (bindSuccess) {
                        synchronized (serviceClient.lock) {
                            try {
                                // If the notify arrives before this wait starts, the wait just
                                // runs the full 3000 ms and the null check below still sees the
                                // service.
                                serviceClient.lock.wait(3000L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A refused bind or a timeout reports supported with an empty id, not
                    // unsupported.
                    if (serviceClient.service == null) {
                        id = "";
                        break fetch;
                    }
                }
                try {
                    id = serviceClient.fetchOaid(appContext, action);
                } catch (RemoteException e2) {
                    e2.printStackTrace();
                    id = "";
                }
            }
        }
        callback.onFetched(true, id);
    }
}
