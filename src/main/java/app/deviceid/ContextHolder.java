/*
 * Wraps a Context in a public, mutable field so it can be shared as one object.
 */
package app.deviceid;

import android.content.Context;

public class ContextHolder {
    public Context context;
    public ContextHolder(Context context) {
        this.context = context;
    }
}
