// Stand-in for the FairBid SDK's AppLovin adapter (an ad service, not rebuilt): AppLovin's load error codes as
// request failures.
package com.fyber.fairbid.sdk.mediation.adapter.applovin;

import com.applovin.sdk.AppLovinErrorCodes;
import com.fyber.fairbid.ads.RequestFailure;

public final class AppLovinAdapter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public RequestFailure toRequestFailure(int errorCode) {
            return errorCode == AppLovinErrorCodes.NO_FILL ? RequestFailure.NO_FILL : RequestFailure.UNKNOWN;
        }
    }
}
