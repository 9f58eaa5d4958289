package app.ads4;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Ties the offer wall to the screen in front, and refreshes the balance when the offer wall closes. */
public class OfferWallCallbacks {
    public static Activity activity;
    public static LifecycleOwner lifecycleOwner;

    public static void register(Activity activity, LifecycleOwner owner) {
        LifecycleOwner previous = OfferWallCallbacks.lifecycleOwner;
        OfferWallCallbacks.activity = activity;
        OfferWallCallbacks.lifecycleOwner = owner;
        // Each resume registers again; the owner is watched once, not once a resume
        if (owner != null && owner != previous) {
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (OfferWallCallbacks.lifecycleOwner == source) {
                            OfferWallCallbacks.activity = null;
                            OfferWallCallbacks.lifecycleOwner = null;
                        }
                    }
                }
            });
        }
    }

    public static void onClosed(Activity activity, LifecycleOwner owner) {
        register(activity, owner);
        GameSession.refreshData(true);
    }
}
