// Stand-in for a FairBid SDK internal (not in the tree): what issues a mediation request.
package com.fyber.offerwall;

import com.fyber.fairbid.mediation.request.MediationRequest;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MediationRequestHandler extends Function1<MediationRequest, Unit> {
}
