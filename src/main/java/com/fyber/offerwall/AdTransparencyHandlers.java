/*
 * Holds a handler bound to the main looper and builds background handlers; each
 * createBackgroundHandler call starts a new named thread whose looper backs the returned handler.
 */
package com.fyber.offerwall;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public final class AdTransparencyHandlers {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static Handler createBackgroundHandler() {
        HandlerThread handlerThread = new HandlerThread("adTransparencyHandlerThread");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
