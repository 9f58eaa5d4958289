// Stand-in for the FairBid SDK's service locator (an ad service, not rebuilt): the SDK's shared components.
package com.fyber.fairbid.internal;

import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.offerwall.SdkComponent;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();
    public static final ServiceLocator instance = INSTANCE;
    public static final SdkComponents components = new SdkComponents();

    static {
        SdkComponents.container = components;
    }

    private final AdapterPool adapterPool = new AdapterPool();
    public final Lazy<SdkComponent> sdkComponent = LazyKt.lazy(() -> new SdkComponent() {
    });

    private ServiceLocator() {
    }

    private final com.fyber.offerwall.MediationController mediationController = new com.fyber.offerwall.MediationController();

    public com.fyber.offerwall.MediationController getMediationController() {
        return mediationController;
    }

    public AdapterPool getAdapterPool() {
        return adapterPool;
    }

    private final com.fyber.fairbid.sdk.testsuite.StatePublisher statePublisher = new com.fyber.fairbid.sdk.testsuite.StatePublisher();
    private final com.fyber.offerwall.ExecutorProvider uiExecutor = new com.fyber.offerwall.ExecutorProvider();
    /** The SDK's analytics, set by its start. */
    public volatile com.fyber.offerwall.AnalyticsReporter analyticsReporter;

    public com.fyber.fairbid.sdk.testsuite.StatePublisher getStatePublisher() {
        return statePublisher;
    }

    public com.fyber.offerwall.ExecutorProvider getUiExecutor() {
        return uiExecutor;
    }

    public com.fyber.offerwall.AnalyticsReporter getAnalyticsReporter() {
        return analyticsReporter;
    }
}
