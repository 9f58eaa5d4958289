// Stand-in for a FairBid SDK internal (not in the tree): the stream of the SDK's show events.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;

public final class AdEvents {
    public final EventStream<AdShowLifecycleEvent> eventStream = EventStream.create();

    /** A show that started (its context and display), or that failed at once (its result). */
    public static final class AdShowLifecycleEvent {
        public final int placementId;
        public final Constants.AdType adType;
        public final DisplayResult displayResult;
        public final AdShowContext adShowContext;
        public final AdDisplay adDisplay;

        public AdShowLifecycleEvent(int placementId, DisplayResult displayResult, Constants.AdType adType) {
            this.placementId = placementId;
            this.adType = adType;
            this.displayResult = displayResult;
            this.adShowContext = null;
            this.adDisplay = null;
        }

        public AdShowLifecycleEvent(AdShowContext adShowContext, AdDisplay adDisplay) {
            this.placementId = adShowContext.adRequest.getPlacementId();
            this.adType = adShowContext.adRequest.adType();
            this.displayResult = null;
            this.adShowContext = adShowContext;
            this.adDisplay = adDisplay;
        }
    }
}
