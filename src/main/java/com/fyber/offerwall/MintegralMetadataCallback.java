/*
 * Completes the owning Mintegral banner ad's metadata future when the metadata store answers. A
 * missing-metadata error is logged and stored as a failure result, while a report is stored as a
 * success. Each is wrapped through the KkkKk helpers before reportAdMetadataListener is set.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import com.fyber.fairbid.internal.Logger;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

public final class MintegralMetadataCallback implements MetadataStore.MetadataCallback {
    public final MintegralCachedBannerAd owner;

    public MintegralMetadataCallback(MintegralCachedBannerAd cachedBannerAd) {
        this.owner = cachedBannerAd;
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onError(MissingMetadataException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Logger.debug("MintegralCachedBannerAd - " + error);
        SettableFuture<KkkKk<MetadataReport>> settableFuture = this.owner.adDisplay.reportAdMetadataListener;
        // ResultKt.createFailure turns the exception into a Kotlin failure value, so the same
        // future type carries both errors and reports.
        settableFuture.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(error))));
    }

    @Override // com.fyber.fairbid.adtransparency.interceptors.MetadataStore.MetadataCallback
    public final void onSuccess(MetadataReport adMetadata) {
        Intrinsics.checkNotNullParameter(adMetadata, "adMetadata");
        SettableFuture<KkkKk<MetadataReport>> settableFuture = this.owner.adDisplay.reportAdMetadataListener;
        // A success sets the same future that the error path uses.
        settableFuture.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(adMetadata)));
    }
}
