// Stand-in for the FairBid SDK's network instance of a placement (an ad service, not rebuilt).
package com.fyber.fairbid.mediation.display;

import com.fyber.fairbid.internal.Constants;
import java.util.Map;

public class NetworkModel {
    public final String name;
    public final String instanceId;
    public final Constants.AdType adType;
    public final Map<String, Object> instanceData;
    /** The network's id. */
    public int b;
    /** The ad unit's id. */
    public int e;
    /** 1 for a waterfall instance with a predicted price. */
    public int instanceType;
    public int variantId;
    public String screenName;

    public NetworkModel(String name, String instanceId, Constants.AdType adType, Map<String, Object> instanceData) {
        this.name = name;
        this.instanceId = instanceId;
        this.adType = adType;
        this.instanceData = instanceData;
    }

    public String getName() {
        return name;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Constants.AdType getAdType() {
        return adType;
    }
}
