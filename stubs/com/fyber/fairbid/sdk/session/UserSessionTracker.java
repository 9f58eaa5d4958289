// Stand-in for the FairBid SDK's user session tracker (an ad service, not rebuilt): impressions per ad type in the
// current session.
package com.fyber.fairbid.sdk.session;

import com.fyber.fairbid.internal.Constants;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UserSessionTracker {
    private final Session session = new Session();

    public Session getCurrentSession() {
        return session;
    }

    public static final class Session {
        private final Map<Constants.AdType, Integer> impressions = new ConcurrentHashMap<>();

        public void trackImpression(Constants.AdType adType) {
            impressions.merge(adType, 1, Integer::sum);
        }

        public int impressionsFor(Constants.AdType adType) {
            return impressions.getOrDefault(adType, 0);
        }
    }
}
