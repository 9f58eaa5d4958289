// Stand-in for FairBid's Offer Wall show options (an ad service, not rebuilt): only the constructor the project calls.
package com.fyber.fairbid.ads.offerwall;

import java.util.Map;

public final class ShowOptions {
    public final boolean closeOnRedirect;
    public final Map<String, String> customParams;

    public ShowOptions(boolean closeOnRedirect, Map<String, String> customParams) {
        this.closeOnRedirect = closeOnRedirect;
        this.customParams = customParams;
    }
}
