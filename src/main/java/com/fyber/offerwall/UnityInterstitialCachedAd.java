/*
 * Interstitial variant of BaseUnityCachedAd whose constructor passes every dependency to the base
 * class. Its overrides only fix the ad type to INTERSTITIAL, set the log tag, and return the
 * shared ShowCompletionMapper as the show callback. As a result, how a show completed has no
 * effect in this class.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.interceptors.unityads.UnityAdsInterceptor;
import com.fyber.fairbid.common.lifecycle.AdDisplay;
import com.fyber.fairbid.internal.ActivityProvider;
import com.fyber.fairbid.internal.Constants;
import com.unity3d.ads.UnityAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnityInterstitialCachedAd extends BaseUnityCachedAd {

    public UnityInterstitialCachedAd(UnityAdsInterceptor metadataProvider, AdDisplay adDisplay,
            ActivityProvider activityProvider, String placementId) {
        super(metadataProvider, adDisplay, activityProvider, placementId);
    }

    @Override
    public final Constants.AdType getAdType() {
        return Constants.AdType.INTERSTITIAL;
    }

    @Override
    public final String getLogTag() {
        return "UnityAdsInterstitialCachedAd";
    }

    @Override
    public final Function1<UnityAds.UnityAdsShowCompletionState, Unit> getShowCallback() {
        return ShowCompletionMapper.INSTANCE;
    }
}
