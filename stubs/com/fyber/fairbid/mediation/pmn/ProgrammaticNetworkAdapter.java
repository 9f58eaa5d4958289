// Stand-in for the FairBid SDK's programmatic network adapter (an ad service, not rebuilt).
package com.fyber.fairbid.mediation.pmn;

import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.mediation.display.NetworkModel;
import com.fyber.fairbid.mediation.request.MediationRequest;

public interface ProgrammaticNetworkAdapter {
    boolean supportsProgrammatic(String instanceId, MediationRequest request);

    SettableFuture<Boolean> getTimeoutConstrainedAdapterStartedFuture();

    /** Which ad types it may fetch while one of its ads shows (null: all). */
    Object programmaticFetchConstraintsWhileShowing();

    /** The instance of its ad on screen (null: none). */
    Object getOnScreenAdTracker();

    String getMarketingName();

    ProgrammaticSessionInfo getProgrammaticSessionInfo(NetworkModel model, MediationRequest request);
}
