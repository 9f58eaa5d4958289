/*
 * Receives the binder of a bound identifier service, turns it into an IdentifierService and stores
 * it in the owning IdentifierManager's service field. A local interface of the right type is used
 * directly; otherwise Stub.Proxy2 wraps the remote binder. Once the service is stored, the owner's
 * callback, if set, is called with the manager itself. On disconnect the field is set back to
 * null.
 */
package app.deviceid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import app.billing.util.TextCollation;

public class IdServiceConnection implements ServiceConnection {

    public final IdentifierManager owner;

    public IdServiceConnection(IdentifierManager manager) {
        this.owner = manager;
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder service) {
        IdentifierManager manager = this.owner;
        IdentifierService aidl = null;
        if (service == null) {
            aidl = (IdentifierService) null;
        } else {
            IInterface iInterface = service.queryLocalInterface(TextCollation.compare("",""));
            if (iInterface != null && iInterface instanceof IdentifierService) {
                aidl = (IdentifierService) iInterface;
            } else {
                aidl = new IdentifierService.Stub.Proxy2(service);
            }
        }
        manager.service = aidl;
        if (null != this.owner.callback) {
            this.owner.callback.onResult(TextCollation.compare("",""), this.owner);
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.owner.service = null;
    }
}
