/*
 * Receives the result of an ad metadata lookup for one cached Vungle ad and stores it through
 * KkkKk in that ad's metadataHost listener slot. Errors are logged and stored as a Kotlin failure
 * result, so the slot holds either outcome.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.adtransparency.interceptors.MetadataReport;
import com.fyber.fairbid.adtransparency.interceptors.MetadataStore;
import com.fyber.fairbid.internal.Logger;

import kK222Kk2.KkkKk;
import kotlin.ResultKt;

public final class CachedAdMetadataCallback implements MetadataStore.MetadataCallback {

    public final VungleCachedAd ad;

    public CachedAdMetadataCallback(VungleCachedAd ad) {
        this.ad = ad;
    }

    @Override
    public void onError(MissingMetadataException error) {
        Logger.debug("VungleCachedInterstitialAd - " + error);
        // The same set call as onSuccess, but the error is first wrapped by
        // ResultKt.createFailure.
        ad.metadataHost.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(ResultKt.createFailure(error))));
    }

    @Override
    public void onSuccess(MetadataReport adMetadata) {
        ad.metadataHost.reportAdMetadataListener.set(KkkKk.KkkK22k(KkkKk.KkkK2K2(adMetadata)));
    }
}
