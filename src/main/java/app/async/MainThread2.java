/*
 * Gives static access to one Handler bound to the main looper, for running work on the main thread
 * at once when already there or queueing it otherwise.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public class MainThread2 {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    static {
        new HashMap<>();
        new ConcurrentHashMap<>();
        Runtime.getRuntime().availableProcessors();
        new Timer();
    }
    public static Handler getMainHandler() {
        return mainHandler;
    }
    public static void runOnMainThread(Runnable task) {
        // Comparing loopers tells whether the caller is on the main thread; there the task runs
        // before this method returns, elsewhere it runs later in queue order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }
}
