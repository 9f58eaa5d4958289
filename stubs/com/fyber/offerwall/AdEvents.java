// Stand-in for a FairBid SDK internal (not in the tree): the stream of the SDK's show events.
package com.fyber.offerwall;

import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.common.lifecycle.DisplayResult;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

public final class AdEvents {
    public final EventStream<Event> eventStream = EventStream.create();

    /** An event of a placement's ad. */
    public abstract static class Event {
        public final int placementId;
        public final Constants.AdType adType;

        protected Event(int placementId, Constants.AdType adType) {
            this.placementId = placementId;
            this.adType = adType;
        }

        /** 1: a show, 2: a request start, 3: an impression, 4: a show's end. */
        public abstract int getEventType();
    }

    /** A show that started (its context and display), or that failed at once (its result). */
    public static final class AdShowLifecycleEvent extends Event {
        public final DisplayResult displayResult;
        public final AdShowContext adShowContext;
        public final AdDisplay adDisplay;
        public final MediationRequest mediationRequest;
        public final boolean failed;

        public AdShowLifecycleEvent(int placementId, DisplayResult displayResult, Constants.AdType adType) {
            super(placementId, adType);
            this.displayResult = displayResult;
            this.adShowContext = null;
            this.adDisplay = null;
            this.mediationRequest = null;
            this.failed = true;
        }

        public AdShowLifecycleEvent(AdShowContext adShowContext, AdDisplay adDisplay) {
            super(adShowContext.getPlacementId(), adShowContext.getAdType());
            this.displayResult = null;
            this.adShowContext = adShowContext;
            this.adDisplay = adDisplay;
            this.mediationRequest = adShowContext.adRequest.mediationRequest();
            this.failed = false;
        }

        public boolean isRefresh() {
            return mediationRequest != null && mediationRequest.isRefresh();
        }

        @Override
        public int getEventType() {
            return 1;
        }
    }

    /** A shown ad's impression. */
    public static final class AdImpressionLifecycleEvent extends Event {
        public final AdShowLifecycleEvent adShowLifecycleEvent;

        public AdImpressionLifecycleEvent(AdShowLifecycleEvent adShowLifecycleEvent) {
            super(adShowLifecycleEvent.placementId, adShowLifecycleEvent.adType);
            this.adShowLifecycleEvent = adShowLifecycleEvent;
        }

        @Override
        public int getEventType() {
            return 3;
        }
    }

    /** The end of a placement's show (a banner moved to another place). */
    public static final class AdShowEndLifecycleEvent extends Event {
        public final AdShowLifecycleEvent adShowLifecycleEvent;

        public AdShowEndLifecycleEvent(int placementId, AdShowLifecycleEvent adShowLifecycleEvent) {
            super(placementId, Constants.AdType.BANNER);
            this.adShowLifecycleEvent = adShowLifecycleEvent;
        }

        @Override
        public int getEventType() {
            return 4;
        }
    }
}
