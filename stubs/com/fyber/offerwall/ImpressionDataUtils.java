// Stand-in for a FairBid SDK internal (not in the tree): the impression data of a shown ad.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.sdk.session.UserSessionTracker;

public final class ImpressionDataUtils {
    private ImpressionDataUtils() {
    }

    /** The shown network's impression data; null when the show has no winner. */
    public static ImpressionData getImpressionDataSafely(AdEvents.AdShowLifecycleEvent event, UserSessionTracker tracker, boolean shown) {
        NetworkResult winner = event.adShowContext == null ? null : event.adShowContext.winner();
        if (winner == null || !shown) {
            return null;
        }
        Double price = AnalyticsReporter.ecpmOf(winner);
        return ImpressionDataInternal.Factory.create(winner, price == null ? 0.0 : price, tracker);
    }
}
