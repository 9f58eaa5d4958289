// Stand-in for the Mintegral SDK (an ad service, not rebuilt): the ids of an ad unit.
package com.mbridge.msdk.out;

public final class MBridgeIds {
    public final String unitId;

    public MBridgeIds(String unitId) {
        this.unitId = unitId;
    }
}
