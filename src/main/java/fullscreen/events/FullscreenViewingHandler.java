/*
 * Static handlers for f: onReady does nothing, and startViewing only rejects a null token or
 * viewingId, as FullscreenExtensionsKt.validateViewingParams does.
 */
package fullscreen.events;

import com.hyprmx.android.sdk.annotation.RetainMethodSignature;
import com.hyprmx.android.sdk.fullscreen.f;

import kotlin.jvm.internal.Intrinsics;

public final class FullscreenViewingHandler {
    @RetainMethodSignature
    public static void onReady(f fullscreenViewingHandler) {
    }

    @RetainMethodSignature
    public static void startViewing(f testMode, float fullscreenName, String token, String viewingId) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(viewingId, "viewingId");
    }

}
