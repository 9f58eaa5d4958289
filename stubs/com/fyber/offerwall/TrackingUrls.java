// Stand-in for a FairBid SDK internal (not in the tree): the tracking URLs of an auction's winner.
package com.fyber.offerwall;

public final class TrackingUrls {
    public static final TrackingUrls NO_TRACKING = new TrackingUrls("", "", "");

    public final String impression;
    public final String click;
    public final String completion;

    public TrackingUrls(String impression, String click, String completion) {
        this.impression = impression;
        this.click = click;
        this.completion = completion;
    }
}
