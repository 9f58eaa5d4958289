// Stand-in for the BiddingWin offer wall ad unit (an ad service, not rebuilt): its container, listener and readiness.
package com.biddingwin.sdk.offerwall.ad;

import android.view.ViewGroup;

import errors.AdError2;

public class BWOfferWallAdUnit {
    public interface Listener {
        void onAdFailed(AdError2 error);
    }

    /** What a show request carries: the unit being shown. */
    public static class ShowHandler {
        public final BWOfferWallAdUnit outer;

        public ShowHandler(BWOfferWallAdUnit outer) {
            this.outer = outer;
        }
    }

    private final ViewGroup container;
    private final Listener listener;
    private boolean ready;

    public BWOfferWallAdUnit(ViewGroup container, Listener listener) {
        this.container = container;
        this.listener = listener;
    }

    public static void setReady(BWOfferWallAdUnit unit, boolean ready) {
        unit.ready = ready;
    }

    public static ViewGroup getContainer(BWOfferWallAdUnit unit) {
        return unit.container;
    }

    public static Listener getListener(BWOfferWallAdUnit unit) {
        return unit.listener;
    }
}
