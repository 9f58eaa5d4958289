package app.deviceid;

import android.content.Context;

/** One vendor's way to fetch the OAID; the callback hears whether the vendor's service is there, and the id. */
public interface IdFetcher {
    void fetchIds(Context context, Callback callback);

    interface Callback {
        void onFetched(boolean isSupported, String oaid);
    }
}
