// Stand-in for a FairBid SDK internal (not in the tree): an analytics event that the SDK queues and posts.
package com.fyber.offerwall;

import java.util.Map;

public class AnalyticsEvent extends TrackingEvent {
    public static final int SHOW_ATTEMPT = 1;
    public static final int SHOW_AD_INSTANCE_ATTEMPT = 2;
    public static final int SHOW_AD_FALLBACK_ATTEMPT = 3;
    public static final int SHOW_FAILURE_NO_FILL = 4;
    public static final int SHOW_FAILURE_REQUEST_WINNER = 5;
    public static final int BANNER_REFRESH_SUCCESS = 6;
    public static final int BANNER_REFRESH_REQUESTED = 7;
    public static final int BANNER_REFRESH_NOT_PERFORMED = 8;
    public static final int AUCTION_REQUEST = 10;
    public static final int AUCTION_RESPONSE = 11;
    public static final int AUCTION_NO_FILL = 12;
    public static final int AUCTION_FILL = 13;
    public static final int AUCTION_REJECT = 14;
    public static final int AUCTION_INVALID = 15;
    public static final int AUCTION_FAILURE = 16;
    public static final int AUCTION_TIMEOUT = 17;
    public static final int AUCTION_EXCEPTION = 18;

    public AnalyticsEvent(int typeId, Map<String, ?> payload) {
        super(typeId, payload);
    }
}
