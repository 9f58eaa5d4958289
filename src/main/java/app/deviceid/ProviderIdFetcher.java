/*
 * Fetches an ID through ProviderFactory.getOaid. It does so only after IdServiceClient.getInstance
 * has set up the shared client and reported the service available. An unavailable service or a
 * SecurityException yields onFetched(false, null); on success the ID is passed with true.
 */
package app.deviceid;

import android.content.Context;
import android.util.Log;

import app.billing.util.TextCollation;

public class ProviderIdFetcher implements IdFetcher {
    @Override
    public void fetchIds(Context context, Callback callback) {
        IdServiceClient.getInstance(context);
        if (IdServiceClient.serviceAvailable) {
            try {
                String id = ProviderFactory.getOaid(context);
                callback.onFetched(true, id);
            } catch (SecurityException e) {
                e.printStackTrace();
                callback.onFetched(false, null);
            }
        } else {
            if (DeviceIds.isDebugMode()) Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
            callback.onFetched(false, null);
        }
    }
}
