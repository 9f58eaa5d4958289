// Stand-in for the HyprMX ad SDK (an ad network, not rebuilt): a banner's size in dp.
package com.hyprmx.android.sdk.banner;

public abstract class HyprMXBannerSize {
    public final int width;
    public final int height;

    HyprMXBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static final class HyprMXAdSizeCustom extends HyprMXBannerSize {
        public HyprMXAdSizeCustom(int width, int height) {
            super(width, height);
        }
    }
}
