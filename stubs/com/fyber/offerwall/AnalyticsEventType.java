// Stand-in for a FairBid SDK internal (not in the tree): the test suite's analytics event types.
package com.fyber.offerwall;

public enum AnalyticsEventType {
    TEST_SUITE_MEDIATION_SCREEN_SHOWN(50);

    public final int id;

    AnalyticsEventType(int id) {
        this.id = id;
    }
}
