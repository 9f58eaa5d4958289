package app.deviceid;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.billing.util.TextCollation;

/** The vendor whose id service is bound through IdentifierManager and IdServiceConnection (IdentifierService). */
public class VendorProviderThree implements IdFetcher {
    @Override
    public void fetchIds(Context context, Callback callback) {
        IdentifierManager manager = new IdentifierManager();
        LinkedBlockingQueue<IdentifierManager> connected = new LinkedBlockingQueue<>(1);
        manager.context = context;
        manager.connection = new IdServiceConnection(manager);
        manager.callback = (res, owner) -> connected.offer(owner);
        Intent intent = new Intent();
        intent.setClassName(TextCollation.compare("", ""), TextCollation.compare("", ""));
        if (!context.bindService(intent, manager.connection, Context.BIND_AUTO_CREATE)) {
            callback.onFetched(false, null);
            return;
        }
        String id = null;
        try {
            if (connected.poll(3L, TimeUnit.SECONDS) != null && manager.service.isSupported()) {
                id = manager.service.getOaid();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            context.unbindService(manager.connection);
        }
        callback.onFetched(true, id);
    }
}
