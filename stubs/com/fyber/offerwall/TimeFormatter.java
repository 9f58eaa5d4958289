// Stand-in for a FairBid SDK internal (not in the tree): a time or a duration in milliseconds, for the log.
package com.fyber.offerwall;

public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatMillis(long millis) {
        return millis + "ms";
    }
}
