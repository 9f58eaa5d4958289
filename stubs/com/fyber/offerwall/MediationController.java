// Stand-in for a FairBid SDK internal (not in the tree): the SDK's mediation, with its last setup analysis.
package com.fyber.offerwall;

public final class MediationController {
    private volatile MediationAnalysis mediationAnalysis;

    public MediationAnalysis getMediationAnalysis() {
        return mediationAnalysis;
    }

    public void setMediationAnalysis(MediationAnalysis analysis) {
        mediationAnalysis = analysis;
    }
}
