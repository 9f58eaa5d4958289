// Stand-in for a FairBid SDK internal (not in the tree): the checked mediation setup, one item per network.
package com.fyber.offerwall;

import java.util.ArrayList;
import java.util.List;

public final class MediationAnalysis {
    /** Each network's issues (empty when it is set up right). */
    public final List<List<String>> items = new ArrayList<>();
}
