/*
 * Static callbacks for shown, hidden, clicked, error and closed events; each ignores its e
 * argument and does nothing.
 */
package fullscreen.events;

import com.hyprmx.android.sdk.fullscreen.e;

public final class FullscreenEventHandler {

    public static void onShown(e testMode) {
    }

    public static void onHidden(e testMode) {
    }

    public static void onClicked(e testMode) {
    }

    public static void onError(e testMode) {
    }

    public static void onClosed(e testMode) {
    }

}
