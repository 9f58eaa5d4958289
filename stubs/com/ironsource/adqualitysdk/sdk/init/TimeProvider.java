// Stand-in for an IronSource Ad Quality SDK internal (an ad-quality service, not rebuilt): the time of a request.
package com.ironsource.adqualitysdk.sdk.init;

import java.util.function.LongSupplier;

public final class TimeProvider {
    private final LongSupplier timeSource;

    public TimeProvider(LongSupplier timeSource) {
        this.timeSource = timeSource;
    }

    public long now() {
        return timeSource.getAsLong();
    }
}
