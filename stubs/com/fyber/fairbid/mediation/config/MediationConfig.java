// Stand-in for the FairBid SDK's mediation configuration (an ad service, not rebuilt): the SDK's settings per ad type.
package com.fyber.fairbid.mediation.config;

import com.fyber.offerwall.AdCacheHolder;

public final class MediationConfig {
    private final AdCacheHolder sdkConfiguration;

    public MediationConfig(AdCacheHolder sdkConfiguration) {
        this.sdkConfiguration = sdkConfiguration;
    }

    public boolean isTestSuitePopupEnabled() {
        return sdkConfiguration.get$fairbid_sdk_release("test_suite_popup", Boolean.FALSE);
    }

    public AdCacheHolder getSdkConfiguration() {
        return sdkConfiguration;
    }
}
