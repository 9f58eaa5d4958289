// Stand-in for a FairBid SDK internal (not in the tree): the offer wall's listener and its show-event reporter.
package com.fyber.offerwall;

import com.fyber.fairbid.ads.offerwall.OfferWallError;
import com.fyber.fairbid.ads.offerwall.OfferWallListener;
import com.fyber.fairbid.internal.Logger;
import java.util.concurrent.atomic.AtomicReference;

public final class OfferWallRepository {
    public final AtomicReference<OfferWallListener> listenerReference;
    public final EventReporter eventReporter = new EventReporter();
    public final Object reportingContext = null;
    public final Object sessionData = null;

    public OfferWallRepository(OfferWallListener listener) {
        this.listenerReference = new AtomicReference<>(listener);
    }

    public static final class EventReporter {
        public void reportShowSuccess(Object context, Object session, String placement, String requestId) {
            Logger.debug("Offer wall shown: " + placement + " " + requestId);
        }

        public void reportShowError(Object context, Object session, String placement, String requestId, OfferWallError error) {
            Logger.debug("Offer wall show error: " + placement + " " + requestId + " " + error);
        }
    }
}
