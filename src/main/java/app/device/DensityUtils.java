/*
 * Converts dp to whole pixels using the Session context's display density, rounding to nearest:
 * 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28.
 */
package app.device;

import ads.nativeview.Session;

public class DensityUtils {

    public static int dpToPx(float dp) {
        return (int) (dp * Session.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
