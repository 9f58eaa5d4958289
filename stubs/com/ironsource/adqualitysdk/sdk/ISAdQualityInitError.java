// Stand-in for the IronSource Ad Quality SDK's init errors (an ad-quality service, not rebuilt).
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    NO_NETWORK_CONNECTION, CONFIG_LOAD_TIMEOUT
}
