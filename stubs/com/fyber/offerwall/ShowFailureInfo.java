// Stand-in for a FairBid SDK internal (not in the tree): the request information of a show that failed before a request.
package com.fyber.offerwall;

public final class ShowFailureInfo {
    public final Object requestId;
    public final Object mediationSessionId;
    public final int adTypeId;
    public final int placementId;
    public final Object adUnitId;
    public final Object extra;
    public boolean reportable = true;

    public ShowFailureInfo(Object requestId, Object mediationSessionId, int adTypeId, int placementId, Object adUnitId, Object extra) {
        this.requestId = requestId;
        this.mediationSessionId = mediationSessionId;
        this.adTypeId = adTypeId;
        this.placementId = placementId;
        this.adUnitId = adUnitId;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "{ad_type=" + adTypeId + ", placement_id=" + placementId + ", reportable=" + reportable + "}";
    }
}
