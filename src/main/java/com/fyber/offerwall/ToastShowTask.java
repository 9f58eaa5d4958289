/*
 * Task that, when executed, shows its message as a long-duration Toast, using the application
 * context held by the given SdkRequest.
 */
package com.fyber.offerwall;

import android.widget.Toast;

public final class ToastShowTask extends TaskRunnable {
    public final SdkRequest host;
    public final String message;

    public ToastShowTask(SdkRequest host, String message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public final void execute() {
        Toast.makeText(host.applicationContext, message, Toast.LENGTH_LONG).show();
    }
}
