// Stand-in for the Vungle SDK (an ad service, not rebuilt): banners load like any Vungle ad (with or without an
// auction's markup) and are handed out once loaded.
package com.vungle.warren;

public final class Banners {
    private Banners() {
    }

    public static void loadBanner(String id, BannerAdConfig config, LoadAdCallback callback) {
        Vungle.load(id, callback);
    }

    public static void loadBanner(String id, String markup, BannerAdConfig config, LoadAdCallback callback) {
        Vungle.load(id, callback);
    }

    public static VungleBanner getBanner(String id, BannerAdConfig config, PlayAdCallback callback) {
        return Vungle.loaded.remove(id) ? new VungleBanner(Vungle.context, id, callback) : null;
    }

    public static VungleBanner getBanner(String id, String markup, BannerAdConfig config, PlayAdCallback callback) {
        return getBanner(id, config, callback);
    }
}
