package app.async;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import kK222kK.k222K2_2;

import kK2Kkk2K.k222222K_2;

public final class ExecutorProvider extends k222222K_2<ScheduledExecutorService> implements k222K2_2<ScheduledExecutorService> {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    public ExecutorProvider() {
        super(0);
    }

    @Override
    public final ScheduledExecutorService invoke() {
        return Executors.newScheduledThreadPool(2);
    }
}
