/*
 * Holds one static placement-loaded callback that ignores both the listener and the placement.
 */
package placement;

import com.hyprmx.android.sdk.placement.Placement;
import com.hyprmx.android.sdk.placement.PlacementListener;

public final class PlacementHelper {
    public static void onPlacementLoaded(PlacementListener testMode, Placement plac) {
    }

}
