// Stand-in for a FairBid SDK internal (not in the tree): a log output by level.
package com.fyber.offerwall;

public interface LogWriter {
    void error(String message);

    void warning(String message);

    void debug(String message);
}
