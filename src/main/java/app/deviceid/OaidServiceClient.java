/*
 * Shared client for a bound identifier service. The ServiceConnection stores the received binder
 * and wakes a thread waiting on lock. fetchOaid then sends the caller's package name, a hex digest
 * of its first signing certificate and an action string in one transaction. The package name and
 * digest are computed on first use and cached in fields. Callers need to hold a non-null service
 * before calling fetchOaid.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.billing.util.TextCollation;

public class OaidServiceClient {
    public IdentifierService service = null;
    public final Object lock = new Object();
    public String packageName = null;
    public String signatureHash = null;
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            IdentifierService connected;
            if (service == null) {
                connected = null;
            } else {
                // A binder from the same process returns its local object; otherwise calls go
                // through a new Proxy2.
                IInterface local = service.queryLocalInterface(TextCollation.decode("", ""));
                connected = local != null && local instanceof IdentifierService ? (IdentifierService) local
                        : new IdentifierService.Stub.Proxy2(service);
            }
            // The write happens before the notify under lock, so a thread woken from lock.wait
            // sees the new value.
            OaidServiceClient.this.service = connected;
            synchronized (OaidServiceClient.this.lock) {
                // notify wakes a single waiter; the bind code waits while also holding the
                // instance monitor, so at most one thread can be waiting here.
                OaidServiceClient.this.lock.notify();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clearing the service makes the next fetch bind again.
            OaidServiceClient.this.service = null;
        }
    };

    public static class Holder {
        /**
         * The instance is created when Holder is first used, and class initialization makes that
         * creation thread-safe.
         */
        public static final OaidServiceClient instance = new OaidServiceClient();
    }

    public final String fetchOaid(Context context, String action) throws RemoteException {
        // Cached after the first call, so a later call with another context keeps the first
        // package name.
        if (TextUtils.isEmpty(this.packageName)) {
            this.packageName = context.getPackageName();
        }
        if (TextUtils.isEmpty(this.signatureHash)) {
            String hash = null;
            Signature[] signatures;
            try {
                // Flag 64 is PackageManager.GET_SIGNATURES, which fills in the signatures array.
                signatures = context.getPackageManager().getPackageInfo(this.packageName, 64).signatures;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                signatures = null;
            }
            // Hex digest of the first signing certificate
            if (signatures != null && signatures.length > 0) {
                Signature signature = signatures[0];
                String algorithm = TextCollation.decode("", "");
                byte[] data = signature.toByteArray();
                try {
                    MessageDigest digest = MessageDigest.getInstance(algorithm);
                    if (digest != null) {
                        byte[] digestBytes = digest.digest(data);
                        StringBuilder sb = new StringBuilder();
                        for (byte b : digestBytes) {
                            // OR-ing with 0x100 forces three hex digits, so substring(1, 3) yields
                            // exactly two; byte 0x0A becomes 0x10A, then "10a", then "0a".
                            sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
                        }
                        hash = sb.toString();
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
            }
            // A failed lookup stores null, so the isEmpty check makes the next call try again.
            this.signatureHash = hash;
        }
        // Requires the stored service to be a Proxy2, because its raw binder is used to send
        // arguments that IdentifierService.getOaid has no parameters for.
        IdentifierService.Stub.Proxy2 proxy = (IdentifierService.Stub.Proxy2) this.service;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String token = TextCollation.decode("", "");
        String oaid;
        try {
            data.writeInterfaceToken(token);
            data.writeString(this.packageName);
            data.writeString(this.signatureHash);
            data.writeString(action);
            // Code 1 here carries three strings after the token, while Proxy2.getOaid uses the
            // same code with the token alone.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            oaid = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // A null or empty reply becomes an empty string, so a call that returns normally never
        // returns null.
        return TextUtils.isEmpty(oaid) ? "" : oaid;
    }
}
