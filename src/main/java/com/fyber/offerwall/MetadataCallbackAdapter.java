/*
 * Delivers the result of a metadata lookup to the owning rewarded video ad's
 * reportAdMetadataListener. Success and failure pass through the same KkkKk calls and differ only
 * in the value wrapped: the report itself, or a Kotlin Result failure built from the exception.
 * Failures are also written to the debug log.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

public final class MetadataCallbackAdapter implements MetadataStore.MetadataCallback {
    public final VungleCachedRewardedVideoAd owner;

    public MetadataCallbackAdapter(VungleCachedRewardedVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onError(@NonNull MissingMetadataException error) {
        Logger.debug("VungleCachedRewardedVideoAd - " + error);

        owner.adDisplay.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(error))));
    }

    @Override
    public void onSuccess(@NonNull MetadataReport adMetadata) {
        owner.adDisplay.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(adMetadata)));
    }
}
