package app.ads.context;

import ads.nativeview.Session;

/**
 * One ad source of the ad engine: the network that serves it, its ad unit (placement), its format and the type key that
 * the ad creators (AdCreator) switch on. The engine's events, the adapters and the sampled result store read it.
 */
public final class AdContext {

    public static final class AdContextData {
        public final String network;
        public final String placement;
        public final AdInfo adInfo;
        // the type key the creators switch on: the ad unit's name ("adxInterstitial", "amNativeTemplateSmall", ...)
        public final String adapterType;
        public final String placementId;
        public final String adUnit;
        public final String format;
        public final Source source;
        public final Source config;
        public final AppInfo appInfo;
        public String appKey;
        public String userId;
        // the default price in thousandths (2500 is 2.5)
        public long defaultPrice;
        // the share of keys whose result the store samples (0 to 1)
        public float sampleRate = 1f;

        public AdContextData(String network, String placement, String adType) {
            this.network = network;
            this.placement = placement;
            this.adInfo = new AdInfo(adType);
            this.adapterType = placement;
            this.placementId = placement;
            this.adUnit = placement;
            this.format = adType;
            this.source = new Source(network);
            this.config = new Source(placement);
            this.appInfo = new AppInfo(Session.getConfig() == null ? "" : Session.getConfig().appId);
            this.appKey = appInfo.appKey;
        }
    }

    public static final class AdInfo {
        public final String adType;

        public AdInfo(String adType) {
            this.adType = adType;
        }
    }

    public static final class Source {
        public final String name;
        public final String key;

        public Source(String name) {
            this.name = name;
            this.key = name;
        }
    }

    public static final class AppInfo {
        public final String appKey;

        public AppInfo(String appKey) {
            this.appKey = appKey;
        }
    }
}
