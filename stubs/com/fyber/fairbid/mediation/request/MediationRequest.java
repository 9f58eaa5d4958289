// Stand-in for the FairBid SDK's mediation request (an ad service, not rebuilt): one request for a placement's ad.
package com.fyber.fairbid.mediation.request;

import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.ads.banner.internal.InternalBannerOptions;
import com.fyber.fairbid.common.concurrency.SettableFuture;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public class MediationRequest {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Constants.AdType adType;
    private final int placementId;
    private final int requestId = NEXT_ID.incrementAndGet();
    private boolean refresh;
    private boolean autoRequest;
    private boolean cancelled;
    private boolean testSuiteRequest;
    private Integer bannerRefreshInterval;
    private final SettableFuture<Boolean> impressionStoreUpdated = SettableFuture.create();
    private InternalBannerOptions internalBannerOptions;

    public MediationRequest(Constants.AdType adType, int placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    public MediationRequest(MediationRequest other) {
        this(other.adType, other.placementId);
        this.refresh = other.refresh;
        this.testSuiteRequest = other.testSuiteRequest;
        this.bannerRefreshInterval = other.bannerRefreshInterval;
        this.internalBannerOptions = other.internalBannerOptions;
    }

    public Constants.AdType getAdType() {
        return adType;
    }

    public int getPlacementId() {
        return placementId;
    }

    public int getRequestId() {
        return requestId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh() {
        refresh = true;
    }

    public boolean isAutoRequest() {
        return autoRequest;
    }

    public void setAutoRequest() {
        autoRequest = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean value) {
        cancelled = value;
    }

    public boolean isTestSuiteRequest() {
        return testSuiteRequest;
    }

    public void setTestSuiteRequest() {
        testSuiteRequest = true;
    }

    public Integer getBannerRefreshInterval() {
        return bannerRefreshInterval;
    }

    public void setBannerRefreshInterval(Integer seconds) {
        bannerRefreshInterval = seconds;
    }

    public void setImpressionStoreUpdated(boolean updated) {
        impressionStoreUpdated.set(updated);
    }

    public void addImpressionStoreUpdatedListener(SettableFuture.Listener<Boolean> listener, Executor executor) {
        impressionStoreUpdated.addListener(listener, executor);
    }

    public InternalBannerOptions getInternalBannerOptions() {
        return internalBannerOptions;
    }

    public void setInternalBannerOptions(InternalBannerOptions options) {
        internalBannerOptions = options;
    }

    public String getAdUnitId() {
        return String.valueOf(placementId);
    }
}
