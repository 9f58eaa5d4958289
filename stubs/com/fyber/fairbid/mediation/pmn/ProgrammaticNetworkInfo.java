// Stand-in for the FairBid SDK's programmatic bidder of an auction (an ad service, not rebuilt).
package com.fyber.fairbid.mediation.pmn;

import java.util.Map;

public final class ProgrammaticNetworkInfo {
    private final String networkName;
    private final String programmaticName;
    private final String appId;
    private final String placementId;
    private final String sessionId;
    private final Map<String, ?> instanceData;

    public ProgrammaticNetworkInfo(String networkName, String programmaticName, String appId, String placementId,
                                   String sessionId, Map<String, ?> instanceData) {
        this.networkName = networkName;
        this.programmaticName = programmaticName;
        this.appId = appId;
        this.placementId = placementId;
        this.sessionId = sessionId;
        this.instanceData = instanceData;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getProgrammaticName() {
        return programmaticName;
    }

    public String getAppId() {
        return appId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Map<String, ?> getInstanceData() {
        return instanceData;
    }
}
