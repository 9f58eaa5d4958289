/*
 * Fetches an ID by binding to a service in another installed package and making one raw binder
 * call. It first checks through PackageManager that the package is installed, then binds. The
 * connection callback puts the binder into a one-slot queue, which fetchIds polls for up to five
 * seconds. The reply string goes to the callback, and the service is unbound once the transaction
 * attempt ends.
 */
package app.deviceid;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Log;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.billing.util.TextCollation;

public class ServiceIdFetcher implements IdFetcher {
    /**
     * Capacity of one: put in onServiceConnected blocks if a binder from an earlier connection has
     * not yet been taken.
     */
    public final LinkedBlockingQueue<IBinder> responseQueue = new LinkedBlockingQueue<>(1);
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                responseQueue.put(service);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    @Override
    public void fetchIds(Context context, Callback callback) {
        //检测服务提供方是否已安装
        boolean found = false;
        // getPackageInfo throws when the package is absent; the empty catch leaves found false for
        // that case and for any other failure.
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(
                    TextCollation.compare("",""), 0);
            if (pi != null) {
                found = true;
            }
        } catch (Exception e) {
        }
        if (!found) {
            if (DeviceIds.isDebugMode()) {  //debug模式下输出错误日志
                Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
            }
            // Only a missing provider reports false; every later path reports true, even when no
            // ID was read.
            callback.onFetched(false, null);
            return;
        }

        //开始读取
        Intent startIntent = new Intent();
        startIntent.setClassName(TextCollation.compare("",""),
                TextCollation.compare("",""));
        // The connection callback arrives later on the main thread, so the binder is handed over
        // through the queue rather than returned here.
        boolean connState = context.bindService(startIntent, serviceConnection, Service.BIND_AUTO_CREATE);
        if (connState) {
            //connState为true表示绑定service成功
            try {
                // Returns null after five seconds without a connection. The null binder then makes
                // transact throw inside the inner try, which is logged, so packageName stays null
                // and the service is still unbound.
                IBinder service = responseQueue.poll(5L, TimeUnit.SECONDS);
                String packageName = null;

                // The value 1 equals IBinder.FIRST_CALL_TRANSACTION, the code of the first method
                // of the remote interface.
                final int FIRST_CALL_TRANSACTION = 0x00000001;
                final String DESCRIPTOR = TextCollation.compare("","");

                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    // The interface token must match the remote descriptor or the remote side
                    // rejects the call. readException rethrows any exception sent back before the
                    // string is read.
                    data.writeInterfaceToken(DESCRIPTOR);
                    service.transact(FIRST_CALL_TRANSACTION, data, reply, 0);
                    reply.readException();
                    packageName = reply.readString();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                } finally {
                    // Both parcels are recycled and the service is unbound even when the call
                    // fails.
                    reply.recycle();
                    data.recycle();
                    context.unbindService(serviceConnection);
                }
                callback.onFetched(true, packageName);
                return;
            } catch (Exception e) {
                // Reached by exceptions outside the inner call, such as an interrupt while
                // polling. In debug mode the exception is logged and control falls through to the
                // final onFetched; otherwise the callback runs here.
                if (DeviceIds.isDebugMode()) {
                    e.printStackTrace();
                    Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
                } else {
                    callback.onFetched(true, null);
                    return;
                }
            }
        } else {
            if (DeviceIds.isDebugMode()) {
                Log.e(TextCollation.compare("",""), TextCollation.compare("",""));
            }
        }
        // Reached after a failed bind or a debug-mode exception; the result is still reported as
        // true with a null ID.
        callback.onFetched(true, null);
    }
}
