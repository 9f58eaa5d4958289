// Stand-in for a FairBid SDK internal (not in the tree): the result of a placement's mediation request, with its fill.
package com.fyber.offerwall;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.NetworkResult;
import com.fyber.fairbid.mediation.request.MediationRequest;
import java.util.List;

public class ResponseWrapper {
    private final MediationRequest mediationRequest;
    private final NetworkResult fill;
    private final AuctionData auctionData;
    private final long requestTimestamp;
    private final List<?> networkData;

    public ResponseWrapper(MediationRequest mediationRequest, NetworkResult fill, AuctionData auctionData, long requestTimestamp, List<?> networkData) {
        this.mediationRequest = mediationRequest;
        this.fill = fill;
        this.auctionData = auctionData;
        this.requestTimestamp = requestTimestamp;
        this.networkData = networkData;
    }

    public int getPlacementId() {
        return mediationRequest.getPlacementId();
    }

    public Constants.AdType adType() {
        return mediationRequest.getAdType();
    }

    public MediationRequest mediationRequest() {
        return mediationRequest;
    }

    public AuctionData auctionData() {
        return auctionData;
    }

    public long requestTimestamp() {
        return requestTimestamp;
    }

    public boolean hasFill() {
        return fill != null;
    }

    public boolean isSuccess() {
        return hasFill();
    }

    public NetworkResult fillResult() {
        return fill;
    }

    public List<?> networkData() {
        return networkData;
    }

    /** How the fill was reached when it is a fallback; null for the request's own winner. */
    public FallbackInfo fallbackInfo() {
        return null;
    }

    public static final class FallbackInfo {
        public final Boolean isFallback;
        public final String name;
        public final ShowFailure reason;

        public FallbackInfo(Boolean isFallback, String name, ShowFailure reason) {
            this.isFallback = isFallback;
            this.name = name;
            this.reason = reason;
        }
    }
}
