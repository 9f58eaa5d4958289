/*
 * Groups one Handler with a task runner and a task scheduler that both use that handler. Each is
 * built lazily on first getValue, so constructing this object allocates neither. Kotlin's default
 * lazy is synchronized, so concurrent first access still yields a single instance.
 */
package com.fyber.offerwall;

import android.os.Handler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class HandlerComponents {
    public final Handler handler;

    public final Lazy taskRunner;
    public final Lazy taskScheduler;

    public HandlerComponents(Handler handler) {
        this.handler = handler;
        this.taskRunner = LazyKt.lazy(new Function0<HandlerTaskRunner>() {
            @Override
            public HandlerTaskRunner invoke() {
                return new HandlerTaskRunner(handler);
            }
        });
        this.taskScheduler = LazyKt.lazy(new Function0<HandlerTaskScheduler>() {
            @Override
            public HandlerTaskScheduler invoke() {
                return new HandlerTaskScheduler(handler);
            }
        });
    }
}
