// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): why an ad failed.
package com.hyprmx.android.sdk.core;

public enum HyprMXErrors {
    NO_FILL, DISPLAY_ERROR, PLACEMENT_DOES_NOT_EXIST, AD_SIZE_NOT_SET, PLACEMENT_NAME_NOT_SET,
    INVALID_BANNER_PLACEMENT_NAME, SDK_NOT_INITIALIZED, AD_FAILED_TO_RENDER
}
