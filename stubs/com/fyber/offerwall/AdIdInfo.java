// Stand-in for a FairBid SDK internal (not in the tree): the device's advertising id and app-set id.
package com.fyber.offerwall;

public final class AdIdInfo {
    private AdIdInfo() {
    }

    public static final class AdvertisingIdInfo2 {
        public final String id;
        public final boolean isLimitAdTrackingEnabled;

        public AdvertisingIdInfo2(String id, boolean isLimitAdTrackingEnabled) {
            this.id = id;
            this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled;
        }
    }

    public static final class AppSetIdInfo {
        public final String id;
        public final String scope;

        public AppSetIdInfo(String id, String scope) {
            this.id = id;
            this.scope = scope;
        }
    }
}
