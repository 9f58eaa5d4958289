/*
 * Uncaught-exception handler that reports a crash through the crash reporter, then passes the
 * exception on to the previously installed handler. isHandling lets only the first exception
 * through. Later exceptions on any thread skip the whole body, including the forwarding to
 * defaultHandler, because the flag is never reset.
 */
package com.fyber.offerwall;

import com.fyber.CacheKeys;
import com.fyber.fairbid.ads.OfferWall;
import com.fyber.fairbid.internal.ServiceLocator;
import com.fyber.fairbid.mediation.adapter.AdapterPool;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReportingExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final Thread.UncaughtExceptionHandler defaultHandler;
    public final AtomicBoolean isHandling;

    public CrashReportingExceptionHandler(Thread.UncaughtExceptionHandler defaultHandler) {
        this.defaultHandler = defaultHandler;
        this.isHandling = new AtomicBoolean(false);
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(th, "exception");
        if (this.isHandling.compareAndSet(false, true)) {
            try {
                // With CacheKeys enabled, the report includes the adapter pool. Otherwise a report
                // without a pool is sent only if OfferWall has started, and if neither holds,
                // nothing is reported.
                if (CacheKeys.isEnabled()) {
                    AdapterPool adapterPool = ServiceLocator.INSTANCE.getAdapterPool();
                    ServiceLocator.components.getCrashReporter().reportCrash(th, adapterPool);
                } else if (OfferWall.isStarted$fairbid_sdk_release()) {
                    ServiceLocator.components.getCrashReporter().reportCrash(th, null);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            } finally {
                // This runs even if reporting threw, so the default crash handling still follows;
                // with a null defaultHandler, handling simply ends here.
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
                if (uncaughtExceptionHandler != null) {
                    uncaughtExceptionHandler.uncaughtException(thread, th);
                }
            }
        }
    }
}
