/*
 * Supplies a no-op show-completion callback as a Kotlin Function1 that returns Unit. INSTANCE is
 * the copy that UnityInterstitialCachedAd returns.
 */
package com.fyber.offerwall;

import com.unity3d.ads.UnityAds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Ignores the completion state.
public final class ShowCompletionMapper implements Function1<UnityAds.UnityAdsShowCompletionState, Unit> {
    public static final ShowCompletionMapper INSTANCE = new ShowCompletionMapper();

    @Override
    public final Unit invoke(UnityAds.UnityAdsShowCompletionState p1) {
        return Unit.INSTANCE;
    }
}
