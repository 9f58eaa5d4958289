/*
 * Receives the outcome of an ad-metadata lookup for an AppLovin cached ad and stores it in that
 * ad's adDisplay.reportAdMetadataListener, so later readers get either the report or the error.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

import kotlin.jvm.internal.Intrinsics;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

public final class ApplovinMetadataCallback implements MetadataStore.MetadataCallback {
    /**
     * Held by reference, so the result lands on the same adDisplay the ad itself uses.
     */
    public final ApplovinCachedAd cachedAd;

    public ApplovinMetadataCallback(ApplovinCachedAd applovinCachedAd) {
        this.cachedAd = applovinCachedAd;
    }

    @Override
    public final void onError(MissingMetadataException missingMetadataException) {
        Intrinsics.checkNotNullParameter(missingMetadataException, "error");
        Logger.debug("ApplovinRewardedCachedAd - ".concat(String.valueOf(missingMetadataException)));
        // The exception is wrapped as a Kotlin Result failure and passed through the KkkKk helpers
        // before being set, so the listener receives a failed value instead of a thrown exception.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(missingMetadataException))));
    }

    @Override
    public final void onSuccess(MetadataReport metadataReport) {
        Intrinsics.checkNotNullParameter(metadataReport, "adMetadata");
        // The success branch runs the report through the same two KkkKk calls, so both branches
        // set the listener through one path.
        this.cachedAd.adDisplay.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(metadataReport)));
    }
}
