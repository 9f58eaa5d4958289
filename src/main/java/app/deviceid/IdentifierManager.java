/*
 * Holds a context, a service connection, a bound identifier service and a generic result callback
 * as public mutable fields.
 */
package app.deviceid;

import android.content.Context;
import android.content.ServiceConnection;

public class IdentifierManager {
    public Context context = null;
    public ServiceConnection connection;
    public Callback callback = null;
    public IdentifierService service;

    public interface Callback<T> {
        void onResult(T res, IdentifierManager manager);
    }
}
