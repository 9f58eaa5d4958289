/*
 * Turns a fetch result into a FetchStatus: success gives FILL, and a failure is sorted by its
 * RequestFailure type. The nested WhenMappings table turns each enum constant's ordinal into a
 * fixed case number, so the switch does not depend on the enum's declaration order. A failure with
 * no type, or a type the table leaves unset, yields null.
 */
package com.fyber.offerwall;

import com.fyber.fairbid.ads.RequestFailure;
import com.fyber.fairbid.common.lifecycle.FetchFailure;
import com.fyber.fairbid.common.lifecycle.FetchResult;

import kotlin.jvm.internal.Intrinsics;

public final class FetchResultMapper {
    /**
     * The argument is checked under the receiver name <this>, so a null result fails at that check
     * rather than inside the switch.
     */
    public static final FetchStatusTypes.FetchStatus toFetchStatus(FetchResult fetchResult) {
        FetchStatusTypes.FetchStatus fetchStatus;
        Intrinsics.checkNotNullParameter(fetchResult, "<this>");
        if (fetchResult.isSuccess()) {
            fetchStatus = FetchStatusTypes.FetchStatus.FILL;
        } else {
            FetchFailure fetchFailure = fetchResult.getFetchFailure();
            // A missing FetchFailure and a failure without an error type both leave errorType
            // null.
            RequestFailure errorType = fetchFailure == null ? null : fetchFailure.getErrorType();
            // Null becomes -1 and an unfilled table slot reads 0, and both fall to default.
            // Example: NO_FILL reads 2 from the table, hits case 2 and returns NO_FILL.
            switch (errorType == null ? -1 : WhenMappings.$SwitchMap$com$fyber$fairbid$ads$RequestFailure[errorType.ordinal()]) {
                case 1:
                    fetchStatus = FetchStatusTypes.FetchStatus.TIMEOUT;
                    break;
                case 2:
                    fetchStatus = FetchStatusTypes.FetchStatus.NO_FILL;
                    break;
                case 3:
                    fetchStatus = FetchStatusTypes.FetchStatus.SKIPPED;
                    break;
                case 4:
                    fetchStatus = FetchStatusTypes.FetchStatus.CAPPED;
                    break;
                // Eight failure kinds, UNKNOWN, INTERNAL, BAD_CREDENTIALS, REMOTE_ERROR,
                // CONFIGURATION_ERROR, NETWORK_ERROR, UNAVAILABLE and ADAPTER_NOT_STARTED, all
                // collapse into ADAPTER_ERROR.
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                    fetchStatus = FetchStatusTypes.FetchStatus.ADAPTER_ERROR;
                    break;
                case 13:
                    fetchStatus = FetchStatusTypes.FetchStatus.UNSUPPORTED_AD_TYPE;
                    break;
                // Reached for -1 and for 0, so callers must be ready for a null status.
                default:
                    fetchStatus = null;
                    break;
            }
        }
        return fetchStatus;
    }

    // Maps RequestFailure constants to switch cases; constants missing at runtime are skipped.
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$fyber$fairbid$ads$RequestFailure;

        static {
            // Sized to the enum as loaded, with every slot starting at 0, so any constant not
            // assigned below falls to the switch default.
            int[] mapping = new int[RequestFailure.values().length];
            // Each assignment has its own try, so one absent constant does not stop the remaining
            // ones from being mapped.
            try {
                mapping[RequestFailure.TIMEOUT.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.NO_FILL.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.SKIPPED.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.CAPPED.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.UNKNOWN.ordinal()] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.INTERNAL.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.BAD_CREDENTIALS.ordinal()] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.REMOTE_ERROR.ordinal()] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.CONFIGURATION_ERROR.ordinal()] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.NETWORK_ERROR.ordinal()] = 10;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.UNAVAILABLE.ordinal()] = 11;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.ADAPTER_NOT_STARTED.ordinal()] = 12;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[RequestFailure.UNSUPPORTED_AD_TYPE.ordinal()] = 13;
            } catch (NoSuchFieldError e) {
            }
            // Published only after every slot is filled, as part of class initialisation.
            $SwitchMap$com$fyber$fairbid$ads$RequestFailure = mapping;
        }
    }
}
