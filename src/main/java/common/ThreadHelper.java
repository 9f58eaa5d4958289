/*
 * Runs tasks on the main thread through MainThread2, either at the handler's next turn or after a
 * delay.
 */
package common;

import app.async.MainThread2;

public final class ThreadHelper {
    private ThreadHelper() {
    }

    public static void post(Runnable task) {
        MainThread2.getMainHandler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        MainThread2.postDelayed(task, delayMillis);
    }
}
