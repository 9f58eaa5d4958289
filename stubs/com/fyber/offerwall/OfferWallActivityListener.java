// Stand-in for a FairBid SDK internal (not in the tree): tells the offer wall's listener that the shown offer wall
// closed (the first activity destroyed after the show), then stops listening.
package com.fyber.offerwall;

import android.app.Activity;
import com.fyber.fairbid.internal.ActivityProvider;

public final class OfferWallActivityListener extends SimpleActivityLifecycleCallbacks {
    private final String placement;
    private final OfferWallRepository repository;
    private final ActivityProvider activityProvider;

    public OfferWallActivityListener(String placement, OfferWallRepository repository, ActivityProvider activityProvider) {
        this.placement = placement;
        this.repository = repository;
        this.activityProvider = activityProvider;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityProvider.removeActivityLifecycleCallbacks(this);
        repository.listenerReference.get().onClose(placement);
    }
}
