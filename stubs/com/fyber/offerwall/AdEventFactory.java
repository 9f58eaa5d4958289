// Stand-in for a FairBid SDK internal (not in the tree): makes analytics events by type.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.request.MediationRequest;

public final class AdEventFactory {
    public AdRequest3 create(int eventType) {
        return new AdRequest3(eventType);
    }

    /** The event for the request's placement and ad type. */
    public static AdRequest3 create(Constants.AdType adType, String name, MediationRequest mediationRequest,
                                    AnalyticsReporter reporter, AdRequest3 event, Constants.AdType requestAdType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(adType, name);
        return reporter.createAdRequest(event, requestAdType, mediationRequest.getPlacementId());
    }

    public AdRequest3 createEvent(AnalyticsEventType type) {
        return create(type.id);
    }
}
