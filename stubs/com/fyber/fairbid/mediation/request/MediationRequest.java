// Stand-in for the FairBid SDK's mediation request (an ad service, not rebuilt): one request for a placement's ad.
package com.fyber.fairbid.mediation.request;

import com.fyber.fairbid.internal.Constants;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function1;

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
    private Boolean impressionStoreUpdated;
    private final List<Function1<Boolean, ?>> impressionStoreListeners = new CopyOnWriteArrayList<>();

    public MediationRequest(Constants.AdType adType, int placementId) {
        this.adType = adType;
        this.placementId = placementId;
    }

    public MediationRequest(MediationRequest other) {
        this(other.adType, other.placementId);
        this.refresh = other.refresh;
        this.testSuiteRequest = other.testSuiteRequest;
        this.bannerRefreshInterval = other.bannerRefreshInterval;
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
        impressionStoreUpdated = updated;
        for (Function1<Boolean, ?> listener : impressionStoreListeners) {
            listener.invoke(updated);
        }
    }

    public void addImpressionStoreUpdatedListener(Function1<Boolean, ?> listener) {
        if (impressionStoreUpdated != null) {
            listener.invoke(impressionStoreUpdated);
        } else {
            impressionStoreListeners.add(listener);
        }
    }
}
