/*
 * Converts a HyprMX SDK error into the mediation RequestFailure through a fixed switch. Listed
 * constants map to no fill, internal, configuration or not-started failures. Every unlisted
 * constant yields UNKNOWN.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.hyprmx.android.sdk.core.HyprMXErrors;

import kotlin.jvm.internal.Intrinsics;

public final class HyprMxErrorMapperKt {
    public static final RequestFailure toRequestFailure(HyprMXErrors hyprMXErrors) {
        Intrinsics.checkNotNullParameter(hyprMXErrors, "<this>");
        switch (hyprMXErrors) {
            // The position of default does not matter in a Java switch; it only catches constants
            // with no case label.
            default:
                return RequestFailure.UNKNOWN;
            case NO_FILL:
                return RequestFailure.NO_FILL;
            case DISPLAY_ERROR:
                return RequestFailure.INTERNAL;
            // All four placement or size setup errors become the same configuration failure.
            case PLACEMENT_DOES_NOT_EXIST:
            case AD_SIZE_NOT_SET:
            case PLACEMENT_NAME_NOT_SET:
            case INVALID_BANNER_PLACEMENT_NAME:
                return RequestFailure.CONFIGURATION_ERROR;
            case SDK_NOT_INITIALIZED:
                return RequestFailure.ADAPTER_NOT_STARTED;
            case AD_FAILED_TO_RENDER:
                return RequestFailure.INTERNAL;
        }
    }
}
