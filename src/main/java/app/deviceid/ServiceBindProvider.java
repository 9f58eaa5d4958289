/*
 * Fetches the identifier by binding to a service package, waiting up to five seconds for its
 * binder, making one Parcel transaction and then unbinding. BlockingConnection turns the
 * asynchronous onServiceConnected callback into a blocking call through a queue. The callback
 * reports unsupported only when bindService is refused; a failure after a successful bind reports
 * supported with a null id.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.billing.util.TextCollation;

public class ServiceBindProvider implements IdFetcher {
    @Override
    public void fetchIds(Context context, IdFetcher.Callback callback) {
        BlockingConnection connection = new BlockingConnection();
        Intent intent = new Intent(TextCollation.decode("", ""));
        intent.setPackage(TextCollation.decode("", ""));
        // Unbinding in the finally block happens on every outcome, but only after a bind that
        // succeeded.
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            try {
                // awaitBinder returns null after the timeout; transact on null then throws a
                // NullPointerException, and the catch reports it as supported with no id.
                IBinder binder = connection.awaitBinder();
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String id = null;
                try {
                    data.writeInterfaceToken(TextCollation.decode("", ""));
                    binder.transact(1, data, reply, 0);
                    reply.readException();
                    id = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                callback.onFetched(true, id);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onFetched(true, null);
            } finally {
                context.unbindService(connection);
            }
        } else {
            callback.onFetched(false, null);
        }
    }

    public static final class BlockingConnection implements ServiceConnection {
        public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>();
        /**
         * One connection serves a single wait, and a second awaitBinder call throws.
         */
        public boolean used = false;

        public IBinder awaitBinder() throws InterruptedException {
            if (this.used) {
                throw new IllegalStateException();
            }
            this.used = true;
            // poll gives up after five seconds instead of blocking forever; the caller must be off
            // the main thread, where onServiceConnected is delivered.
            return this.binderQueue.poll(5L, TimeUnit.SECONDS);
        }

        @Override // android.content.ServiceConnection
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // put on an unbounded queue does not block, so the callback returns at once.
                this.binderQueue.put(service);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override // android.content.ServiceConnection
        public void onServiceDisconnected(ComponentName name) {
        }
    }
}
