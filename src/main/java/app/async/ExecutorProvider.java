/*
 * Supplies the thread pool behind TaskDispatcher's lazy executor: each invoke builds a new
 * scheduled pool with two core threads, and the lazy holder keeps only the first one.
 */
package app.async;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ExecutorProvider extends Lambda<ScheduledExecutorService> implements Function0<ScheduledExecutorService> {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public ExecutorProvider() {
        super(0);
    }

    @Override
    public final ScheduledExecutorService invoke() {
        return Executors.newScheduledThreadPool(2);
    }
}
