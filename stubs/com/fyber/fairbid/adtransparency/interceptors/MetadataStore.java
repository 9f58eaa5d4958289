// Stand-in for the FairBid SDK's ad transparency (an ad service, not rebuilt): a network's interceptor keeps what its
// ads' responses told of each ad; when the configuration captures that network, a lookup answers the kept metadata
// on the main thread, after a background hand-off, or a MissingMetadataException.
package com.fyber.fairbid.adtransparency.interceptors;

import android.os.Handler;

import com.fyber.fairbid.adtransparency.common.MissingMetadataException;
import com.fyber.fairbid.internal.Constants;
import com.fyber.offerwall.AdTransparencyConfigHolder;
import com.fyber.offerwall.AdTransparencyHandlers;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MetadataStore implements MetadataProvider {
    public final String network;
    private final Map<String, MetadataReport> reports = new ConcurrentHashMap<>();

    public MetadataStore(String network) {
        this.network = network;
    }

    /** The network's side: what an ad's response told of the ad. */
    public void storeMetadata(Constants.AdType adType, String instanceId, MetadataReport report) {
        reports.put(adType + "/" + instanceId, report);
    }

    @Override
    public void getMetadataForInstance(Constants.AdType adType, String instanceId, MetadataCallback callback) {
        Handler background = AdTransparencyHandlers.createBackgroundHandler();
        background.post(() -> {
            MetadataReport report = AdTransparencyConfigHolder.configuration.isEnabled(network)
                    ? reports.get(adType + "/" + instanceId) : null;
            background.getLooper().quitSafely();
            AdTransparencyHandlers.MAIN_HANDLER.post(() -> {
                if (report != null) {
                    callback.onSuccess(report);
                } else {
                    callback.onError(new MissingMetadataException("No metadata for " + network + " " + instanceId));
                }
            });
        });
    }

    public interface MetadataCallback {
        void onError(MissingMetadataException error);

        void onSuccess(MetadataReport adMetadata);
    }
}
