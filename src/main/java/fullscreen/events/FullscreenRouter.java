/*
 * Static handlers for g that perform no action; only the two URL methods check their input.
 */
package fullscreen.events;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;
import com.hyprmx.android.sdk.fullscreen.g;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenRouter {
    @RetainMethodSignature
    public static void openUrl(g testMode, String url) {
        // Throws when url is null and otherwise returns; the g argument is not read.
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @RetainMethodSignature
    public static void openUrlWithStatus(g testMode, String url, int i) {
        // Applies the same null check as openUrl; the int argument is ignored.
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @RetainMethodSignature
    public static void onStart(g testMode) {
    }

    /**
     * Takes the volume value, and the muted flag below, without range checks and discards them.
     */
    @RetainMethodSignature
    public static void setVolume(g testMode, int i) {
    }

    @RetainMethodSignature
    public static void setMuted(g testMode, boolean muted) {
    }

    @RetainMethodSignature
    public static void onPause(g router) {
    }

    @RetainMethodSignature
    public static void onResume(g router) {
    }

    @RetainMethodSignature
    public static void onStop(g router) {
    }

    @RetainMethodSignature
    public static void onStatusChanged(g router, int i) {
    }
}
