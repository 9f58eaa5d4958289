// Stand-in for the FairBid SDK's user agent (an ad service, not rebuilt).
package com.fyber.fairbid.http.requests;

import com.fyber.fairbid.sdk.mediation.adapter.marketplace.AuctionParametersProvider;

public final class DefaultUserAgentProvider {
    private final AuctionParametersProvider parameters;

    public DefaultUserAgentProvider(AuctionParametersProvider parameters) {
        this.parameters = parameters;
    }

    public String getUserAgent() {
        return parameters.getUserAgent();
    }
}
