// Stand-in for the FairBid SDK's AdMob adapter (an ad service, not rebuilt): the ad types whose metadata it captures.
package com.fyber.fairbid.sdk.mediation.adapter.admob;

import com.fyber.fairbid.internal.Constants;

import java.util.Set;

public final class AdMobAdapter {
    private final Set<Constants.AdType> adTransparencyAdTypes;

    public AdMobAdapter(Set<Constants.AdType> adTransparencyAdTypes) {
        this.adTransparencyAdTypes = adTransparencyAdTypes;
    }

    public boolean isAdTransparencyEnabledFor(Constants.AdType adType) {
        return adTransparencyAdTypes.contains(adType);
    }
}
