/*
 * Static factories that build HyBid interstitial ads, rewarded ads and banner views, wiring the
 * given listener into each ad. Every ad factory rejects a null context, zoneId or listener with an
 * exception before constructing anything.
 */
package com.fyber.offerwall;

import android.content.Context;

import net.pubnative.lite.sdk.interstitial.HyBidInterstitialAd;
import net.pubnative.lite.sdk.rewarded.HyBidRewardedAd;
import net.pubnative.lite.sdk.views.HyBidAdView;

public final class HyBidAdFactory {
    /**
     * Builds an interstitial that will request its ad by zone id.
     */
    public static HyBidInterstitialAd createInterstitialAd(Context context, String zoneId, VerveInterstitialListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        return new HyBidInterstitialAd(context, zoneId, listener);
    }

    /**
     * markup is not null-checked and is passed to the constructor ahead of zoneId, the reverse of
     * this method's parameter order.
     */
    public static HyBidInterstitialAd createInterstitialAdWithMarkup(Context context, String zoneId, String markup, VerveInterstitialListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        return new HyBidInterstitialAd(context, markup, zoneId, listener);
    }

    /**
     * Rewarded counterpart of createInterstitialAd, taking a VerveAdListener.
     */
    public static HyBidRewardedAd createRewardedAd(Context context, String zoneId, VerveAdListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        return new HyBidRewardedAd(context, zoneId, listener);
    }

    /**
     * Same argument order as the interstitial markup factory: markup first, then zoneId.
     */
    public static HyBidRewardedAd createRewardedAdWithMarkup(Context context, String zoneId, String markup, VerveAdListener listener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zoneId, "zoneId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listener, "listener");
        return new HyBidRewardedAd(context, markup, zoneId, listener);
    }

    /**
     * Only the context is needed; no listener is attached here.
     */
    public static HyBidAdView createAdView(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        return new HyBidAdView(context);
    }
}
