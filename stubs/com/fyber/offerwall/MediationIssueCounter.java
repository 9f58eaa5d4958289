// Stand-in for a FairBid SDK internal (not in the tree): the networks with issues in a mediation analysis.
package com.fyber.offerwall;

import java.util.List;

public final class MediationIssueCounter {
    private MediationIssueCounter() {
    }

    public static int countMediationIssues(MediationAnalysis analysis) {
        int count = 0;
        for (List<String> issues : analysis.items) {
            if (!issues.isEmpty()) {
                count++;
            }
        }
        return count;
    }
}
