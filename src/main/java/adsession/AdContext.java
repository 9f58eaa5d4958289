package adsession;

/** What the ad engine's events tell of an ad: the network that served it, its ad unit and its format. */
public final class AdContext {

    public static final class AdContextData {
        public final String network;
        public final String placement;
        public final AdInfo adInfo;

        public AdContextData(String network, String placement, String adType) {
            this.network = network;
            this.placement = placement;
            this.adInfo = new AdInfo(adType);
        }
    }

    public static final class AdInfo {
        public final String adType;

        public AdInfo(String adType) {
            this.adType = adType;
        }
    }
}
