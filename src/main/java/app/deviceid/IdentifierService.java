/*
 * Describes a remote binder interface that reports an identifier string and a support flag, with a
 * client-side proxy that turns each call into a Parcel transaction. Each proxy method writes the
 * interface token, transacts, rethrows any exception sent back by the service through
 * readException, then reads the reply value.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.billing.util.TextCollation;

public interface IdentifierService extends IInterface {
    String getOaid() throws RemoteException;

    boolean isSupported() throws RemoteException;

    abstract class Stub extends Binder implements IdentifierService {
        public static final int VERSION = 0;


        public static class Proxy2 implements IdentifierService {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(TextCollation.decode("", ""));
                    // Transaction code 1 selects the identifier call, and flags 0 makes it a
                    // two-way call that blocks until the service replies.
                    this.remote.transact(1, _data, _reply, 0);
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(TextCollation.decode("", ""));
                    this.remote.transact(3, _data, _reply, 0);
                    _reply.readException();
                    // The service encodes the flag as an int, and any nonzero value means
                    // supported.
                    return _reply.readInt() != 0;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }


    }
}
