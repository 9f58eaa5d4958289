/*
 * Holds the app version together with a fixed SDK version string.
 */
package com.fyber.offerwall;

import kotlin.jvm.internal.Intrinsics;

public final class SdkInfo {
    public final String appVersion;
    public final String sdkVersion;

    public SdkInfo(
            String appVersion
    ) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        // The check is made on a literal, so it can never fail.
        Intrinsics.checkNotNullParameter("3.43.0", "fairBidSdkVersion");
        this.appVersion = appVersion;
        // The SDK version is fixed and does not depend on any argument.
        this.sdkVersion = "3.43.0";
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }
}
