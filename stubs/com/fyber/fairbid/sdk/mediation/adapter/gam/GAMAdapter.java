// Stand-in for the FairBid SDK's Google Ad Manager adapter (an ad service, not rebuilt): the AdMob test devices.
package com.fyber.fairbid.sdk.mediation.adapter.gam;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GAMAdapter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final List<String> testDeviceIds = new CopyOnWriteArrayList<>();

        private Companion() {
        }

        public void addTestDeviceId(String id) {
            testDeviceIds.add(id);
        }
    }
}
