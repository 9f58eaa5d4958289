// Stand-in for a FairBid SDK internal (not in the tree): whether a programmatic network may be asked while one of its
// ads shows (no constraint, or none of its ads on screen).
package com.fyber.offerwall;

public final class FetchConstraintChecker {
    private FetchConstraintChecker() {
    }

    public static boolean canRequestWhileShowing(Object constraints, Object onScreenAd, String instanceId, String screenName, String marketingName) {
        return constraints == null || onScreenAd == null;
    }
}
