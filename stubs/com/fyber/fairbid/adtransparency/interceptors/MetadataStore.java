// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): the metadata a network's interceptor
// captured, by ad type and instance; a lookup of none answers MissingMetadataException.
package com.fyber.fairbid.adtransparency.interceptors;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.internal.Constants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataStore implements MetadataProvider {
    private final Map<String, MetadataReport> reports = new ConcurrentHashMap<>();

    public void storeMetadataForInstance(Constants.AdType adType, String instanceId, MetadataReport report) {
        reports.put(adType + "/" + instanceId, report);
    }

    @Override
    public void getMetadataForInstance(Constants.AdType adType, String instanceId, MetadataCallback callback) {
        MetadataReport report = reports.get(adType + "/" + instanceId);
        if (report != null) {
            callback.onSuccess(report);
        } else {
            callback.onError(new MissingMetadataException("No metadata for " + adType + " " + instanceId));
        }
    }

    public interface MetadataCallback {
        void onSuccess(MetadataReport adMetadata);

        void onError(MissingMetadataException error);
    }
}
