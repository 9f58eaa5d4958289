/*
 * Shares one single-thread executor, so submitted tasks run sequentially in order.
 */
package app.deviceid;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncExecutor {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
