/*
 * Holds one static callback for c.a_2 that does nothing.
 */
package graphics.ui;

import com.hyprmx.android.sdk.graphics.c;

public final class GraphicsHelper {
    public static void onDrawRequested(c.a_2 testMode) {
    }

}
