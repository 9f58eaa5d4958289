// Stand-in for the FairBid SDK's crash reporter (an ad service, not rebuilt): keeps each report it is given.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.mediation.adapter.AdapterPool;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashReporter {
    /** The crashes reported, with the adapter pool that went with each (null when none). */
    public final List<Object[]> reports = new CopyOnWriteArrayList<>();

    public void reportCrash(Throwable crash, AdapterPool adapterPool) {
        Logger.error("Crash reported: " + crash);
        reports.add(new Object[] {crash, adapterPool});
    }
}
