// Stand-in for the FairBid SDK's user session tracker (an ad service, not rebuilt): the sessions of this run and the
// auctions asked for.
package com.fyber.fairbid.sdk.session;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class UserSessionTracker {
    private final UserSessionState session = new UserSessionState(System.currentTimeMillis());
    private final AtomicInteger auctions = new AtomicInteger();

    public UserSessionState getCurrentSession() {
        return session;
    }

    public List<UserSessionState> getAllSessions() {
        return Collections.singletonList(session);
    }

    public void trackAuction() {
        auctions.incrementAndGet();
    }
}
