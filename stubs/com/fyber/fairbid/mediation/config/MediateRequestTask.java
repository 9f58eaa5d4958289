// Stand-in for the FairBid SDK's mediate-endpoint request (an ad service, not rebuilt): counts the refreshes asked for.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.internal.Logger;

public final class MediateRequestTask implements Runnable {
    private final MediateEndpointHandler handler;
    private final boolean testSuite;

    public MediateRequestTask(MediateEndpointHandler handler, boolean testSuite) {
        this.handler = handler;
        this.testSuite = testSuite;
    }

    @Override
    public void run() {
        synchronized (handler) {
            handler.requests++;
        }
        Logger.debug("Mediate request (test suite: " + testSuite + ")");
    }
}
