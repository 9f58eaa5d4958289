// Stand-in for FairBid's request failure kinds (an ad service, not rebuilt).
package com.fyber.fairbid.ads;

public enum RequestFailure {
    UNKNOWN, INTERNAL, NO_FILL, TIMEOUT, SKIPPED, CAPPED, BAD_CREDENTIALS, REMOTE_ERROR, CONFIGURATION_ERROR,
    NETWORK_ERROR, UNAVAILABLE, ADAPTER_NOT_STARTED, UNSUPPORTED_AD_TYPE, CANCELED, NOT_YET_REQUESTED
}
