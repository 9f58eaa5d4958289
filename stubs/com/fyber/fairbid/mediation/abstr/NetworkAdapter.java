// Stand-in for the FairBid SDK's network adapter (an ad service, not rebuilt): a network's name and SDK version.
package com.fyber.fairbid.mediation.abstr;

import com.fyber.offerwall.Adapter;

public abstract class NetworkAdapter implements Adapter {
    public abstract String getMarketingName();

    public abstract String getMarketingVersion();
}
