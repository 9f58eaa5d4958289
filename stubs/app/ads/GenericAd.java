// Stand-in for the marketplace ad SDK's loaded ad (an ad service, not rebuilt).
package app.ads;

import android.app.Activity;

public interface GenericAd {
    Boolean isAvailable();

    void show(Activity activity, FullscreenAdListener listener);
}
