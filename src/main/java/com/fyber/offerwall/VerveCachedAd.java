/*
 * Creates a Verve cached ad for one zone by passing the factory, context and zone id to
 * VerveCachedAdBase, with null as its fourth argument.
 */
package com.fyber.offerwall;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class VerveCachedAd extends VerveCachedAdBase {
    public VerveCachedAd(HyBidAdFactory hyBidAdFactory, Context context, String str) {
        super(hyBidAdFactory, context, str, null);
        Intrinsics.checkNotNullParameter(hyBidAdFactory, "verveSDKAPIWrapper");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "zoneId");
    }
}
