// Stand-in for a FairBid SDK internal (not in the tree): the device's ids. The advertising id comes from Play
// services' AdvertisingIdClient (none without Play services); the app-set id service is not served, so there is none.
package com.fyber.offerwall;

import android.content.Context;
import android.provider.Settings;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdvertisingIdProvider {
    public final Context context;
    public final Lazy<String> amazonAdvertisingId;

    public AdvertisingIdProvider(Context context) {
        this.context = context;
        this.amazonAdvertisingId = LazyKt.lazy(() -> Settings.Secure.getString(context.getContentResolver(), "advertising_id"));
    }

    public AdIdInfo.AdvertisingIdInfo2 getAdvertisingIdInfo(long timeoutMs) {
        FutureTask<AdvertisingIdClient.Info> task = new FutureTask<>(() -> AdvertisingIdClient.getAdvertisingIdInfo(context));
        Executors.newSingleThreadExecutor().execute(task);
        try {
            AdvertisingIdClient.Info info = task.get(timeoutMs, TimeUnit.MILLISECONDS);
            return new AdIdInfo.AdvertisingIdInfo2(info.getId(), info.isLimitAdTrackingEnabled());
        } catch (Exception e) {
            return null;
        }
    }

    public AdIdInfo.AppSetIdInfo getAppSetIdInfo(long timeoutMs) {
        return null;
    }
}
