// Stand-in for a FairBid SDK internal (not in the tree): an event (here a load error) from a network's ad.
package com.fyber.offerwall;

public class AdEvent {
    public final String message;

    public AdEvent(String message) {
        this.message = message;
    }
}
