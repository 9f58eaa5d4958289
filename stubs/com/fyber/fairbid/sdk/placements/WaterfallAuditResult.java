// Stand-in for the FairBid SDK's waterfall result (an ad service, not rebuilt): what each network answered.
package com.fyber.fairbid.sdk.placements;

import com.fyber.fairbid.mediation.NetworkResult;
import java.util.List;

public final class WaterfallAuditResult {
    public final List<NetworkResult> networkResults;
    public final NetworkResult winner;
    public final long auditStartTime;

    public WaterfallAuditResult(List<NetworkResult> networkResults, NetworkResult winner, long auditStartTime) {
        this.networkResults = networkResults;
        this.winner = winner;
        this.auditStartTime = auditStartTime;
    }

    public long getAuditStartTime() {
        return auditStartTime;
    }
}
